/*
 * Holds the profile background URL, starting empty, for data binding; setBackgroundProfile posts
 * replacements from any thread.
 */
package topica.edumall.edu.vn.userstory.profile.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProfileViewModel : ViewModel() {
    fun setBackgroundProfile(url: String) {
        liveProfileUrl.postValue(url)
    }

    val liveProfileUrl = MutableLiveData<String>("")
}
