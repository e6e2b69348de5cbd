/*
 * Empty ViewModel with no state or behaviour for the right/wrong result screen.
 */
package topica.edumall.edu.vn.userstory.quiz.rightwrongresult.viewmodel

import androidx.lifecycle.ViewModel

class RightWrongResultViewModel : ViewModel() {

}
