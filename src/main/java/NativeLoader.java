/**
 * Loads a native library by name from java.library.path.
 */
public class NativeLoader {

  public void LoadLibrary(String name) {
    System.loadLibrary(name);
  }

}
