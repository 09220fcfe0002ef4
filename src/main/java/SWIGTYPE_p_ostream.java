/**
 * Holds a native output stream address for PrintAlignment; the boolean constructor argument is
 * ignored.
 */
public class SWIGTYPE_p_ostream {
  private long swigCPtr;

  protected SWIGTYPE_p_ostream(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ostream() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ostream obj) {
    return obj.swigCPtr;
  }

}
