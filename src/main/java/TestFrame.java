/*
 * Opens an empty AWT frame from main and prints the key code of each key press or action key event
 * to standard output.
 */
import java.awt.Event;
import java.awt.Frame;

class TestFrame extends Frame   // Super-Kurzes Testframe zum Ausprobieren
  { public TestFrame()
      { show();
      }
     
    public boolean handleEvent(Event evt)
      { if (evt.id==Event.KEY_PRESS || evt.id==Event.KEY_ACTION)
          { System.out.println("key: "+evt.key);
          }
        return false;
      }
      
  public static void main(String arg[])
    { new TestFrame();
    }
  }
