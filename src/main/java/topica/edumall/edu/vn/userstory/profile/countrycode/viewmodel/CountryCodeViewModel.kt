package topica.edumall.edu.vn.userstory.profile.countrycode.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.marketplace.MarketPlace
import topica.edumall.edu.vn.data.repositories.ProfileRepositoryInterface

class CountryCodeViewModel(private val repo: ProfileRepositoryInterface) : ViewModel() {

    val update = MutableLiveData<Boolean>()

    /**
     * Posts true before updateMarketPlace runs and false after it returns. The activity acts only
     * on true, so it reacts when the update starts, not when it ends.
     */
    fun updateLocale(marketPlace: MarketPlace) {
        viewModelScope.launch {
            update.postValue(true)
            repo.updateMarketPlace(marketPlace)
            update.postValue(false)
        }
    }

}
