package app.callbacks;

import ic.l_2;

import jc.j;

import yb.n_2;

/**
 * Equality and hash rest on onClose alone, and onClose is always null, so any two Callbacks
 * instances compare equal and hash to 0.
 */
public final class Callbacks<T>
  {
  //
  // Fields.
  //

  /**
   * Callback for closing. It is never assigned, so it is always null.
   */
  
  public final l_2<T,n_2> onClose = null; 
  
  
  //
  // Instance Management.
  //

  /**
   * Creates a Callbacks instance. The argument is ignored.
   */
  
  public Callbacks (Object onClose)
    {
    super();
    }
  
  /**
   * Creates a Callbacks instance.
   */  
  
  public Callbacks ()
    {
    // Both constructors lead to the same state.
    this(null/*onClose*/);
    }
  
  
  //
  // Methods.
  //

  @Override
  public final boolean equals(Object other)
    {
    if (this == other)
      {
      return true;
      }
    if (!(other instanceof Callbacks)) 
      {
      return false;
      }
    
    Callbacks<T> other2 = (Callbacks<T>) other;
    {
    if (!j.b(this.onClose, other2.onClose))
      {
      return false;
      }
    
    return true;
    }
    }
  
  @Override
  final public int hashCode() 
    {
    l_2<T,n_2> onClose = this.onClose;
    
    return (onClose == null ? 0 : onClose.hashCode());
    }
  
  @Override
  final public String toString() 
    {
    return "Callbacks(onClose=" + this.onClose + ")";
    }  
  }
