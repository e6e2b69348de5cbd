/*
 * Declares an empty public class with no members or behavior.
 */
package topica.edumall.edu.vn;

public class DataBindingTriggerClass {
}
