/*
 * Applet that lists level names from the classpath resource levs.ini, one per line, and starts an
 * XRace3D view for the chosen one. Pressing the open button only sets a flag; a background thread
 * checks it every 100 ms and, once a list item is selected, clears it, hides the selection panel
 * and adds the XRace3D component in its place. The static app reference set in init lets the
 * static helpers load resources and images through this applet's class.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Event;
import java.awt.Image;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.io.DataInputStream;
import java.io.InputStream;
import java.net.URL;

public class OpenLevel extends Applet implements Runnable
   
  { List l;
    Thread t;
    Button b;
    /**
     * Set by handleEvent and cleared by the polling thread; a press with nothing selected stays
     * pending until an item is selected.
     */
    boolean startb=false;
    static Applet app;
    static OpenLevel app2;
    Panel p1;
    XRace3D xr;
    Label la;
    
  public void init()
    { app=this;
      app2=this;
      la=new Label("XRace3D untextured");
      add(la);la.reshape(10,10,300,27);
      resize(800,480);
      setLayout(null);
      l=new List();
      b=new Button("open");
      p1=new Panel();
      p1.setLayout(null);
      add(p1);
      p1.reshape(0,40,400,400);
      p1.add(l);
      p1.add(b);
      l.reshape(10,40,380,300);
      b.reshape(10,350,380,27);
      show();
      
      // Must follow the assignment of app, which getInputStream reads.
      readLevelList();
      t=new Thread(this);
      t.start();
    }
    
  public void run()
    { while (true)
        { try
            {  Thread.sleep(100);
               if (startb)
                 { if (l.getSelectedIndex()!=-1)
                     { startb=false;
                       String s=l.getSelectedItem();
                       la.setText("Xrace3D: "+s);
                       xr=new XRace3D(this,s);
                       p1.hide();
                       add(xr);
                       xr.reshape(0,40,800,440);
                     }
                 }
            }
          catch (Exception e)
	    {
            }
        }
    }
    
  public boolean handleEvent(Event evt)
    {
      if (evt.id==Event.ACTION_EVENT && evt.target==b)startb=true;
      return false;
    }
    
 public static InputStream getInputStream(String name)
    { try
        { return app.getClass().getResourceAsStream("/"+name);
        }
      catch (Exception e)
        { e.printStackTrace(System.out);
          return null;
        }
    }
    
  public static Image getImage(String s)
    { try
        { URL url=app.getClass().getResource("/"+s);
          return app.getToolkit().getImage(url);
        }
      catch (Exception e)
        {
          return null;
        }
    }
    
    
  public void readLevelList()
    { try
	{ InputStream in=getInputStream("levs.ini");
	  DataInputStream din=new DataInputStream(in);
 	  
	  String zeile="";
          while ((zeile=din.readLine())!=null)
            { l.addItem(zeile);
            }
          in.close();
        }
      catch (Exception e)
        {
	}
    }

}
