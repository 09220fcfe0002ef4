/**
 * Holds a native Sequence address for ReadPainter getters and setters; the constructor ignores its
 * boolean.
 */
public class SWIGTYPE_p_Sequence {
  private long swigCPtr;

  protected SWIGTYPE_p_Sequence(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_Sequence() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_Sequence obj) {
    return obj.swigCPtr;
  }

}
