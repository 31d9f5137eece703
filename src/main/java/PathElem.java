class PathElem
// Element in der Warteschlange und dem Ziel des Weges (xp bis fore.xp)

  { PathElem next;   // Nachfolger in der Warteschlange
    /**
     * Previous cell on the search path toward the start, null at the start cell.
     */
    PathElem fore;
    int x,y;
    public PathElem(int xx, int yy, PathElem f)
      { x=xx; y=yy; fore=f;
      }
  }
