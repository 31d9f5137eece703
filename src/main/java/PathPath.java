class PathPath
// List of Paths to refer to (is some garbage - never deletes links)

  { Path start; Path end;
   
  public boolean empty()
    { return start==null;
    }
    
  public Path top()
    { Path ret=start;
      if (start!=null)start=start.next;
      return ret;
    }
    
  /**
   * Links through Path.next, so a Path can sit in only one list at a time.
   */
  public void add(Path p)
    { if (start==null){start=p; end=start;}
      else { end.next=p; end=end.next;}
    }

  }
