class Path
// Gegnerobjekt

  { int cur=0;
    Path next;
    int xpoint[]=new int[0];
    int ypoint[]=new int[0];
    int level[][];
    int x,y;           //Position X,Y
    boolean active;
    Group gegner;
    boolean first=true;
    
  public Path(Engine e,int lev[][],int xx, int yy)
    { level=lev;
      x=xx; y=yy;            //Position des Gegners
      active=true;
      gegner=ObjectGenerator.getGegner();
      gegner.transform(xx*50,yy*50,0);
      e.add(gegner);
    }
    
  public void newpath()
// Erzeugt neuen Pfad per Breitensuche ab der aktuellen Position (max. 25 Schritte)
    { int randX=(int)(Math.random()*30); if (randX<0)randX=-randX;
      int randY=(int)(Math.random()*18); if (randY<0)randY=-randY;
      int xa=randX, ya=randY; // Soll-Koordinaten des neuen Pfades
     
      PathQueue q=new PathQueue();
      // Sized to the 30x18 grid. level is indexed [x][y] and must cover it.
      boolean used[][]=new boolean[30][18]; // Initialisiert sich auf false
      q.add(x,y,null);
      used[x][y]=true;
      int i=0; PathElem e=null;
      
      // Expands at most 25 cells. e ends as the last dequeued cell, which becomes the destination.
      // The start is always queued, so e is never null.
      while (i<25 && !q.empty())
        { e=q.top();
          int x2=e.x, y2=e.y;
          // Nachfolger
          if (x2+1>=0 && x2+1<30 && y2>=0 && y2<18 && !used[x2+1][y2] && level[x2+1][y2]==0) 
            { q.add(x2+1,y2,e);
              used[x2+1][y2]=true;
            }
          if (x2-1>=0 && x2-1<30 && y2>=0 && y2<18 && !used[x2-1][y2] && level[x2-1][y2]==0) 
            { q.add(x2-1,y2,e);
              used[x2-1][y2]=true;
            }
          if (x2>=0 && x2<30 && y2-1>=0 && y2-1<18 && !used[x2][y2-1] && level[x2][y2-1]==0) 
            { q.add(x2,y2-1,e);
              used[x2][y2-1]=true;
            }
          if (x2>=0 && x2<30 && y2+1>=0 && y2+1<18 && !used[x2][y2+1] && level[x2][y2+1]==0) 
            { q.add(x2,y2+1,e);
              used[x2][y2+1]=true;
            }
          i++;
        }
      // i=25 hier ==> Kein Pfad gefunden oder nicht mehr tief genug gesucht, letztes e gilt
      
      // Neues Pfad-Array erzeugen, Faktorierung erfolgt
      int i2=0;
      
      PathElem e2=e;
      while (e2!=null)
        { i2++;
          e2=e2.fore;
        }
      // Each step becomes 4 points 12 apart, plus the final point. For example, 3 cells give 2
      // steps and 9 points.
      int ll=(i2-1)*4+1;
      int xp[]=new int[ll]; int yp[]=new int[ll];
      
      e2=e; int k=0;
      while (k<i2-1)
        {
          PathElem e3=e2.fore;
          int xneu=(e3.x-e2.x);
          int yneu=(e3.y-e2.y);
          int l;
          for (l=0; l<4; l++)
            { xp[k*4+l]=e2.x*50+xneu*l*12;
              yp[k*4+l]=e2.y*50+yneu*l*12;
            }
          e2=e2.fore;
          k++;
        }
      xp[ll-1]=e2.x*50; yp[ll-1]=e2.y*50;
        
      // xpoint umdrehen, nur einfache For-Reihe
      int xpneu[]=new int[ll];
      int ypneu[]=new int[ll];
      for (k=0; k<ll; k++)
        { xpneu[k]=xp[ll-1-k]; ypneu[k]=yp[ll-1-k];}
      xpoint=xpneu;
      ypoint=ypneu;
          
      // Neue Position = Ende des Pfades
      x=xpoint[xpoint.length-1]/50; y=ypoint[ypoint.length-1]/50;
      cur=0;
    }
  }
