/**
 * Java handle for a native ReadPainter. It keeps the native address and a flag saying whether this
 * handle must free it. Each method forwards that address and its arguments to the matching
 * JReadPainterJNI function and returns the result unchanged. ReadPaint.main calls ReadSource, then
 * ReadCM, then MergeAlignments, and only then queries it or calls PrintAlignment. Members that
 * expose native data are passed as opaque pointer holders.
 */
public class ReadPainter {
  /**
   * Address of the native object; delete sets it to 0.
   */
  private long swigCPtr;
  /**
   * True only for a handle that must free the native object; the public constructor sets it.
   */
  protected boolean swigCMemOwn;

  /**
   * Lets a caller wrap an existing address and choose whether this handle frees it.
   */
  protected ReadPainter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Runs delete during garbage collection, so an owned native object is freed even if delete is
   * never called.
   */
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before freeing, so repeated calls, or a call followed by finalize, free
   * the object at most once.
   */
  public void delete() {
    if(swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      JReadPainterJNI.delete_ReadPainter(swigCPtr);
    }
    // The address is cleared even for a non-owning handle, which detaches it from the native
    // object.
    swigCPtr = 0;
  }

  /**
   * Dereferences obj directly, so a null argument throws NullPointerException.
   */
  protected static long getCPtr(ReadPainter obj) {
    return obj.swigCPtr;
  }

  public int GetNumReadsInWindow(int winStart, int winEnd) {
    return JReadPainterJNI.ReadPainter_GetNumReadsInWindow(swigCPtr, winStart, winEnd);
  }

  /**
   * RIdx counts from 0 within the reads of the given window, matching the panel's loop up to
   * GetNumReadsInWindow.
   */
  public String GetWindowReadName(int winStart, int winEnd, int RIdx) {
    return JReadPainterJNI.ReadPainter_GetWindowReadName(swigCPtr, winStart, winEnd, RIdx);
  }

  public char GetSourceBase(int SIdx) {
    return JReadPainterJNI.ReadPainter_GetSourceBase(swigCPtr, SIdx);
  }

  /**
   * Gives the characters that reads in the window show at source column SIdx, one character per
   * window read.
   */
  public String GetAlignedCharacters(int winStart, int winEnd, int SIdx) {
    return JReadPainterJNI.ReadPainter_GetAlignedCharacters(swigCPtr, winStart, winEnd, SIdx);
  }

  public int GetNumReads() {
    return JReadPainterJNI.ReadPainter_GetNumReads(swigCPtr);
  }

  public String GetReadName(int RIdx) {
    return JReadPainterJNI.ReadPainter_GetReadName(swigCPtr, RIdx);
  }

  public int GetSourceSize() {
    return JReadPainterJNI.ReadPainter_GetSourceSize(swigCPtr);
  }

  /**
   * The string overloads here serve main; the overloads further down take native string holders
   * instead.
   */
  public void ReadSource(String fileName) {
    JReadPainterJNI.ReadPainter_ReadSource__SWIG_0(swigCPtr, fileName);
  }

  public void ReadCM(String fileName) {
    JReadPainterJNI.ReadPainter_ReadCM__SWIG_0(swigCPtr, fileName);
  }

  public void MergeAlignments() {
    JReadPainterJNI.ReadPainter_MergeAlignments(swigCPtr);
  }

  public void WriteMerged() {
    JReadPainterJNI.ReadPainter_WriteMerged(swigCPtr);
  }

  /**
   * Setters pass only the holder's address; the holder frees nothing.
   */
  public void setMCM(SWIGTYPE_p_CMParse value) {
    JReadPainterJNI.set_ReadPainter_mCM(swigCPtr, SWIGTYPE_p_CMParse.getCPtr(value));
  }

  /**
   * Getters wrap the returned address. The true argument is discarded by the holder constructors,
   * so the holder never frees it.
   */
  public SWIGTYPE_p_CMParse getMCM() {
    return new SWIGTYPE_p_CMParse(JReadPainterJNI.get_ReadPainter_mCM(swigCPtr), true);
  }

  public void setMSource(SWIGTYPE_p_Sequence value) {
    JReadPainterJNI.set_ReadPainter_mSource(swigCPtr, SWIGTYPE_p_Sequence.getCPtr(value));
  }

  public SWIGTYPE_p_Sequence getMSource() {
    return new SWIGTYPE_p_Sequence(JReadPainterJNI.get_ReadPainter_mSource(swigCPtr), true);
  }

  public void setMAlignedReads(SWIGTYPE_p_SequenceVector value) {
    JReadPainterJNI.set_ReadPainter_mAlignedReads(swigCPtr, SWIGTYPE_p_SequenceVector.getCPtr(value));
  }

  public SWIGTYPE_p_SequenceVector getMAlignedReads() {
    return new SWIGTYPE_p_SequenceVector(JReadPainterJNI.get_ReadPainter_mAlignedReads(swigCPtr), true);
  }

  public void setMMergedReads(SWIGTYPE_p_SequenceVector value) {
    JReadPainterJNI.set_ReadPainter_mMergedReads(swigCPtr, SWIGTYPE_p_SequenceVector.getCPtr(value));
  }

  public SWIGTYPE_p_SequenceVector getMMergedReads() {
    return new SWIGTYPE_p_SequenceVector(JReadPainterJNI.get_ReadPainter_mMergedReads(swigCPtr), true);
  }

  public void setMBaseLocs(SWIGTYPE_p_SequenceQualityVector value) {
    JReadPainterJNI.set_ReadPainter_mBaseLocs(swigCPtr, SWIGTYPE_p_SequenceQualityVector.getCPtr(value));
  }

  public SWIGTYPE_p_SequenceQualityVector getMBaseLocs() {
    return new SWIGTYPE_p_SequenceQualityVector(JReadPainterJNI.get_ReadPainter_mBaseLocs(swigCPtr), true);
  }

  public void setMOffsets(SWIGTYPE_p_vectorTint_t value) {
    JReadPainterJNI.set_ReadPainter_mOffsets(swigCPtr, SWIGTYPE_p_vectorTint_t.getCPtr(value));
  }

  public SWIGTYPE_p_vectorTint_t getMOffsets() {
    return new SWIGTYPE_p_vectorTint_t(JReadPainterJNI.get_ReadPainter_mOffsets(swigCPtr), true);
  }

  public void setMAdjustedOffsets(SWIGTYPE_p_vectorTint_t value) {
    JReadPainterJNI.set_ReadPainter_mAdjustedOffsets(swigCPtr, SWIGTYPE_p_vectorTint_t.getCPtr(value));
  }

  public SWIGTYPE_p_vectorTint_t getMAdjustedOffsets() {
    return new SWIGTYPE_p_vectorTint_t(JReadPainterJNI.get_ReadPainter_mAdjustedOffsets(swigCPtr), true);
  }

  public void setMUnionSource(SWIGTYPE_p_Sequence value) {
    JReadPainterJNI.set_ReadPainter_mUnionSource(swigCPtr, SWIGTYPE_p_Sequence.getCPtr(value));
  }

  public SWIGTYPE_p_Sequence getMUnionSource() {
    return new SWIGTYPE_p_Sequence(JReadPainterJNI.get_ReadPainter_mUnionSource(swigCPtr), true);
  }

  /**
   * Converts between a read position and a source position for the read selected by the second
   * argument, in the directions the names indicate.
   */
  public int RIdx2SIdx(int RIdx, int ReadLoc) {
    return JReadPainterJNI.ReadPainter_RIdx2SIdx(swigCPtr, RIdx, ReadLoc);
  }

  public int SIdx2RIdx(int sIdx, int ReadLoc) {
    return JReadPainterJNI.ReadPainter_SIdx2RIdx(swigCPtr, sIdx, ReadLoc);
  }

  public void ReadSource(SWIGTYPE_p_string fileName) {
    JReadPainterJNI.ReadPainter_ReadSource__SWIG_1(swigCPtr, SWIGTYPE_p_string.getCPtr(fileName));
  }

  public void ReadCM(SWIGTYPE_p_string fileName) {
    JReadPainterJNI.ReadPainter_ReadCM__SWIG_1(swigCPtr, SWIGTYPE_p_string.getCPtr(fileName));
  }

  public void ConstructSourceWithUnionOfReadPads() {
    JReadPainterJNI.ReadPainter_ConstructSourceWithUnionOfReadPads(swigCPtr);
  }

  public void InitWithQueries() {
    JReadPainterJNI.ReadPainter_InitWithQueries(swigCPtr);
  }

  public void MergeReadPads() {
    JReadPainterJNI.ReadPainter_MergeReadPads(swigCPtr);
  }

  /**
   * numCols sets the width of each printed block; main passes 100.
   */
  public void PrintAlignment(String fileName, int Start, int End, int numCols) {
    JReadPainterJNI.ReadPainter_PrintAlignment__SWIG_0(swigCPtr, fileName, Start, End, numCols);
  }

  public void PrintAlignment(SWIGTYPE_p_ostream os, int Start, int End, int numCols) {
    JReadPainterJNI.ReadPainter_PrintAlignment__SWIG_1(swigCPtr, SWIGTYPE_p_ostream.getCPtr(os), Start, End, numCols);
  }

  /**
   * The result comes from the native call, and both arguments are passed as raw addresses.
   */
  public int GetMaxPadIdx(SWIGTYPE_p_int MaxReadIdx, SWIGTYPE_p_vectorTpadInfo_t pads) {
    return JReadPainterJNI.ReadPainter_GetMaxPadIdx(swigCPtr, SWIGTYPE_p_int.getCPtr(MaxReadIdx), SWIGTYPE_p_vectorTpadInfo_t.getCPtr(pads));
  }

  public void GetSortedPadLocs(SWIGTYPE_p_CMParse parse, SWIGTYPE_p_vectorTpadInfo_t Pads) {
    JReadPainterJNI.ReadPainter_GetSortedPadLocs(swigCPtr, SWIGTYPE_p_CMParse.getCPtr(parse), SWIGTYPE_p_vectorTpadInfo_t.getCPtr(Pads));
  }

  /**
   * A handle created this way owns the new native object and frees it on delete or finalize.
   */
  public ReadPainter() {
    this(JReadPainterJNI.new_ReadPainter(), true);
  }

}
