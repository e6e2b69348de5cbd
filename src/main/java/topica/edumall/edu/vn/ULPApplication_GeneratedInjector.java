/*
 * Declares a single method that takes a ULPApplication to inject into.
 */
package topica.edumall.edu.vn;

public interface ULPApplication_GeneratedInjector {
  void injectULPApplication(ULPApplication uLPApplication);
}
