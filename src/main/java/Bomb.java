class Bomb
// Bombenobjekt

  { int cur;           // Aktueller Explosionszustand
    boolean yours;     // Von mir (Spieler) gelegt?
    int x,y;           //Position X,Y
    Group bomb,explosion; //3D-Objekt
    boolean isnew=true;  //Neu gelegt, noch nicht ins 3D-Bild eingetragen?
    
  public Bomb(int xx, int yy, boolean own)
    { x=xx; y=yy;            //Position der Bombe
      yours=own;             //Wer hat die Bombe gelegt?
      cur=40;                //Startwert des Explosionszaehlers
      bomb=ObjectGenerator.getBomb(); //Holt sich ein Bomben-Objekt
      // Grid cell to world units at 50 per cell, so cell (3,2) lands at (150,100,0).
      bomb.transform(xx*50,yy*50,0);  //Verschiebt an Position x*50, y*50
    }
    
    public void inserted() // Setzt isnew zurueck: Nicht mehr neu
      { isnew=false;
      }

  }
