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
     * Posts false before updateMarketPlace runs and true after it returns. The activity acts only
     * on true, so it leaves the screen once the update has ended.
     */
    fun updateLocale(marketPlace: MarketPlace) {
        viewModelScope.launch {
            update.postValue(false)
            repo.updateMarketPlace(marketPlace)
            update.postValue(true)
        }
    }

}
