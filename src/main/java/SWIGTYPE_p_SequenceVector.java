/**
 * Holds a native SequenceVector address for ReadPainter's read members; the boolean constructor
 * argument is ignored.
 */
public class SWIGTYPE_p_SequenceVector {
  private long swigCPtr;

  protected SWIGTYPE_p_SequenceVector(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_SequenceVector() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_SequenceVector obj) {
    return obj.swigCPtr;
  }

}
