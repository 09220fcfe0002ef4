/**
 * Holds a native address as a long that getCPtr returns; nothing here ever frees it.
 */
public class SWIGTYPE_p_vectorTint_t {
  private long swigCPtr;

  protected SWIGTYPE_p_vectorTint_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_vectorTint_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_vectorTint_t obj) {
    return obj.swigCPtr;
  }
}
