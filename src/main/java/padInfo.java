/**
 * Wraps a native record whose two int fields are read and written through JReadPainterJNI calls on
 * the stored address. The public constructor allocates and owns a new record. delete frees it only
 * if owned and nonzero, then zeroes the address, so later delete or finalize calls do nothing.
 */
public class padInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected padInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    if(swigCPtr != 0 && swigCMemOwn) {
      JReadPainterJNI.delete_padInfo(swigCPtr);
      swigCMemOwn = false;
    }
    swigCPtr = 0;
  }

  protected static long getCPtr(padInfo obj) {
    return obj.swigCPtr;
  }

  public void setMPadLoc(int value) {
    JReadPainterJNI.set_padInfo_mPadLoc(swigCPtr, value);
  }

  public int getMPadLoc() {
    return JReadPainterJNI.get_padInfo_mPadLoc(swigCPtr);
  }

  public void setMReadIdx(int value) {
    JReadPainterJNI.set_padInfo_mReadIdx(swigCPtr, value);
  }

  public int getMReadIdx() {
    return JReadPainterJNI.get_padInfo_mReadIdx(swigCPtr);
  }

  public padInfo() {
    this(JReadPainterJNI.new_padInfo(), true);
  }

}
