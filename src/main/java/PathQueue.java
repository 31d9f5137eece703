/**
 * FIFO queue of PathElem nodes linked through next: add appends at end, top removes from start,
 * and returns null when empty.
 */
class PathQueue
// Warteschlange fuer die Breitensuche
  { PathElem start;
    PathElem end;
   
  public boolean empty()
    { return start==null;
    }
    
  public PathElem top()
    { PathElem ret=start;
      if (start!=null)start=start.next;
      return ret;
    }
    
  public void add(int xx,int yy,PathElem f)
    { PathElem h=new PathElem(xx,yy,f);
      if (start==null){start=h; end=start;}
      else { end.next=h; end=end.next;}
    }
 
  }
