/**
 * Keeps a native address without owning it; the no-argument constructor stores zero, which getCPtr
 * then returns.
 */
public class SWIGTYPE_p_vectorTpadInfo_t {
  private long swigCPtr;

  protected SWIGTYPE_p_vectorTpadInfo_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_vectorTpadInfo_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_vectorTpadInfo_t obj) {
    return obj.swigCPtr;
  }
}
