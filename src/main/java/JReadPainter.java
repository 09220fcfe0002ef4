/**
 * Static helpers that hand two padInfo objects' native pointers to native comparisons by pad
 * location or read index.
 */
public class JReadPainter {

  public static boolean cmpByPadLoc(padInfo a, padInfo b) {
    return JReadPainterJNI.cmpByPadLoc(padInfo.getCPtr(a), padInfo.getCPtr(b));
  }

  public static boolean cmpByReadIdx(padInfo a, padInfo b) {
    return JReadPainterJNI.cmpByReadIdx(padInfo.getCPtr(a), padInfo.getCPtr(b));
  }

}
