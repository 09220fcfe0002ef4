/**
 * Holds a native SequenceQualityVector address exchanged with ReadPainter; the constructor's
 * boolean argument goes unused, and nothing is freed.
 */
public class SWIGTYPE_p_SequenceQualityVector {
  private long swigCPtr;

  protected SWIGTYPE_p_SequenceQualityVector(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_SequenceQualityVector() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_SequenceQualityVector obj) {
    return obj.swigCPtr;
  }

}
