/**
 * Declares the native entry points behind ReadPainter, JReadPainter and the padInfo accessors.
 * Every method takes the native object's address as a long in its first argument, and the Java
 * wrappers pass their stored pointer there. Calls only link once the JReadPainter library has been
 * loaded, which the static block in ReadPaint does. Return values are Java primitives or strings,
 * or raw addresses that callers wrap in the pointer holder classes.
 */
class JReadPainterJNI {
  /**
   * Read and write the pad location and read index fields of a native padInfo at address jarg1.
   */
  public final static native void set_padInfo_mPadLoc(long jarg1, int jarg2);
  public final static native int get_padInfo_mPadLoc(long jarg1);
  public final static native void set_padInfo_mReadIdx(long jarg1, int jarg2);
  public final static native int get_padInfo_mReadIdx(long jarg1);
  /**
   * Allocate and free a native padInfo, returning or taking its address.
   */
  public final static native long new_padInfo();
  public final static native void delete_padInfo(long jarg1);
  /**
   * Compare the two padInfo objects at jarg1 and jarg2, giving the boolean result of the native
   * comparison.
   */
  public final static native boolean cmpByPadLoc(long jarg1, long jarg2);
  public final static native boolean cmpByReadIdx(long jarg1, long jarg2);
  /**
   * Window queries used when painting: jarg2 and jarg3 bound the visible source columns, and the
   * last argument selects a read or source column.
   */
  public final static native int ReadPainter_GetNumReadsInWindow(long jarg1, int jarg2, int jarg3);
  public final static native String ReadPainter_GetWindowReadName(long jarg1, int jarg2, int jarg3, int jarg4);
  public final static native char ReadPainter_GetSourceBase(long jarg1, int jarg2);
  public final static native String ReadPainter_GetAlignedCharacters(long jarg1, int jarg2, int jarg3, int jarg4);
  public final static native int ReadPainter_GetNumReads(long jarg1);
  public final static native String ReadPainter_GetReadName(long jarg1, int jarg2);
  public final static native int ReadPainter_GetSourceSize(long jarg1);
  /**
   * The two "__SWIG_0" variants take the file name as a Java string, while the "__SWIG_1" variants
   * below take a native string address.
   */
  public final static native void ReadPainter_ReadSource__SWIG_0(long jarg1, String jarg2);
  public final static native void ReadPainter_ReadCM__SWIG_0(long jarg1, String jarg2);
  public final static native void ReadPainter_MergeAlignments(long jarg1);
  public final static native void ReadPainter_WriteMerged(long jarg1);
  /**
   * Paired setters and getters for native members; the value travels as a raw address, and nothing
   * here copies or frees it.
   */
  public final static native void set_ReadPainter_mCM(long jarg1, long jarg2);
  public final static native long get_ReadPainter_mCM(long jarg1);
  public final static native void set_ReadPainter_mSource(long jarg1, long jarg2);
  public final static native long get_ReadPainter_mSource(long jarg1);
  public final static native void set_ReadPainter_mAlignedReads(long jarg1, long jarg2);
  public final static native long get_ReadPainter_mAlignedReads(long jarg1);
  public final static native void set_ReadPainter_mMergedReads(long jarg1, long jarg2);
  public final static native long get_ReadPainter_mMergedReads(long jarg1);
  public final static native void set_ReadPainter_mBaseLocs(long jarg1, long jarg2);
  public final static native long get_ReadPainter_mBaseLocs(long jarg1);
  public final static native void set_ReadPainter_mOffsets(long jarg1, long jarg2);
  public final static native long get_ReadPainter_mOffsets(long jarg1);
  public final static native void set_ReadPainter_mAdjustedOffsets(long jarg1, long jarg2);
  public final static native long get_ReadPainter_mAdjustedOffsets(long jarg1);
  public final static native void set_ReadPainter_mUnionSource(long jarg1, long jarg2);
  public final static native long get_ReadPainter_mUnionSource(long jarg1);
  /**
   * Convert between a read coordinate and a source coordinate for the read selected by the third
   * argument.
   */
  public final static native int ReadPainter_RIdx2SIdx(long jarg1, int jarg2, int jarg3);
  public final static native int ReadPainter_SIdx2RIdx(long jarg1, int jarg2, int jarg3);
  public final static native void ReadPainter_ReadSource__SWIG_1(long jarg1, long jarg2);
  public final static native void ReadPainter_ReadCM__SWIG_1(long jarg1, long jarg2);
  public final static native void ReadPainter_ConstructSourceWithUnionOfReadPads(long jarg1);
  public final static native void ReadPainter_InitWithQueries(long jarg1);
  public final static native void ReadPainter_MergeReadPads(long jarg1);
  /**
   * Write rows from Start to End in numCols-wide blocks, either to a named file or to a native
   * output stream address.
   */
  public final static native void ReadPainter_PrintAlignment__SWIG_0(long jarg1, String jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void ReadPainter_PrintAlignment__SWIG_1(long jarg1, long jarg2, int jarg3, int jarg4, int jarg5);
  public final static native int ReadPainter_GetMaxPadIdx(long jarg1, long jarg2, long jarg3);
  public final static native void ReadPainter_GetSortedPadLocs(long jarg1, long jarg2, long jarg3);
  /**
   * Create a native ReadPainter and return its address, or free the one at jarg1.
   */
  public final static native long new_ReadPainter();
  public final static native void delete_ReadPainter(long jarg1);
}
