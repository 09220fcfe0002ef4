/**
 * Holds a native CMParse address for ReadPainter calls; the boolean constructor argument is
 * ignored.
 */
public class SWIGTYPE_p_CMParse {
  private long swigCPtr;

  protected SWIGTYPE_p_CMParse(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CMParse() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CMParse obj) {
    return obj.swigCPtr;
  }

}
