/*
 * Lets the user pick a marketplace country and then a language, both from lists built in code, and
 * saves the choice. The country list is built first and sets currentSelectedCountryCode, which
 * then decides the language list, so the two builders must run in that order. Tapping a country
 * rebuilds the language list. Done stores the codes in GlobalPref, records an analytics property
 * and asks the view model to update the marketplace. When the view model's update LiveData turns
 * true, the activity reloads repoModule and moves on to a screen that depends on the onboarding
 * flag.
 */
package topica.edumall.edu.vn.userstory.profile.countrycode.views

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.activity_country_code.*
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserProperty
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.marketplace.MarketPlace
import topica.edumall.edu.vn.data.entities.marketplace.MarketPlaceCountry
import topica.edumall.edu.vn.data.entities.marketplace.MarketPlaceLanguage
import topica.edumall.edu.vn.data.repositories.ProfileRepository
import topica.edumall.edu.vn.di.repoModule
import topica.edumall.edu.vn.userstory.onboarding.views.StartupInterestActivity
import topica.edumall.edu.vn.userstory.onboarding.views.StartupOnBoardingActivity
import topica.edumall.edu.vn.userstory.profile.countrycode.adapters.MarketPlaceCountryAdapter
import topica.edumall.edu.vn.userstory.profile.countrycode.adapters.MarketPlaceLanguageAdapter
import topica.edumall.edu.vn.userstory.profile.countrycode.viewmodel.CountryCodeViewModel
import topica.edumall.edu.vn.userstory.profile.countrycode.viewmodel.CountryCodeViewModelFactory

class CountryCodeActivity : BaseActivity() {

    private var countryAdapter: MarketPlaceCountryAdapter? = null
    private var languageAdapter: MarketPlaceLanguageAdapter? = null
    private lateinit var countryCodeViewModel: CountryCodeViewModel
    private var isOnBoarding = false
    override val contentView: Int = R.layout.activity_country_code
    private val pref: GlobalPref by inject()
    private val repo: ProfileRepository by inject()
    private val analytics: PropertyAnalytics by inject()
    /**
     * An empty string means nothing is selected yet, and Done then leaves the matching stored pref
     * unchanged.
     */
    private var currentSelectedCountryCode = ""
    private var currentSelectedLanguageCode = ""

    override fun setup() {
        // This must be read before setupData, because both list builders and the Done navigation
        // branch on it.
        isOnBoarding = intent.getBooleanExtra("onboarding_marketplace", false)
        val factory = CountryCodeViewModelFactory(repo)
        countryCodeViewModel = ViewModelProvider(this, factory).get(CountryCodeViewModel::class.java)
        setupData()
        setupObserver()
    }

    private fun setupData() {

        if (isOnBoarding) {
            back.visibility = View.GONE
            skip_marketplace.visibility = View.VISIBLE
            // Skipping closes the screen without saving or updating anything.
            skip_marketplace.setOnClickListener {
                finish()
                startActivity(StartupInterestActivity.newInstance(this))
            }
        }else{
            back.visibility = View.VISIBLE
            skip_marketplace.visibility = View.GONE
        }

        val countryManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        country_list.layoutManager = countryManager
        country_list.setHasFixedSize(true)
        // buildDataCountry also sets currentSelectedCountryCode, so it has to run before
        // setLanguageAdapter at the end of this setup.
        countryAdapter = MarketPlaceCountryAdapter(buildDataCountry())
        country_list.adapter = countryAdapter
        countryAdapter?.apply {
            // The language list is rebuilt for the new country, and buildDataLanguage's selection
            // rules may overwrite the language picked earlier.
            onItemClick = { marketPlaceCountry: MarketPlaceCountry, _: Int ->
                currentSelectedCountryCode = marketPlaceCountry.code
                setLanguageAdapter()

            }
        }

        val languageManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        language_list.layoutManager = languageManager
        language_list.setHasFixedSize(true)
        setLanguageAdapter()

        country_lang_done.setOnClickListener {
            if (currentSelectedCountryCode.isNotEmpty()) {
                pref.setCountryCode(currentSelectedCountryCode)
            }
            if (currentSelectedLanguageCode.isNotEmpty()) {
                pref.setProductSource(currentSelectedLanguageCode)
            }
            // The property is sent even when the country code is still empty.
            analytics.setUserProperty(
                UserProperty.MARKETPLACE,
                currentSelectedCountryCode
            )

            // The MarketPlace is read back from prefs rather than from the fields, so an unset
            // choice falls back to the stored value or "". The product source comes first and the
            // country code second.
            countryCodeViewModel.updateLocale(
                MarketPlace(
                    pref.getProductSource() ?: "",
                    pref.getCountryCode() ?: ""
                )
            )

        }

        back.setOnClickListener { finish() }

    }

    private fun setLanguageAdapter() {
        languageAdapter = MarketPlaceLanguageAdapter(buildDataLanguage(currentSelectedCountryCode))
        language_list.adapter = languageAdapter
        languageAdapter?.apply {
            onItemClick = { marketPlaceLanguage: MarketPlaceLanguage, _: Int ->
                currentSelectedLanguageCode = marketPlaceLanguage.code

            }
        }
    }

    private fun setupObserver() {

        // The false posted when the update starts is ignored, so navigation happens only once the
        // repository call has returned.
        observe(countryCodeViewModel.update) {
            if (it) {
                // Unloading and reloading repoModule re-registers its Koin definitions, so later
                // injections get new instances after the marketplace change.
                unloadKoinModules(repoModule)
                loadKoinModules(repoModule)
                if (isOnBoarding) {
                    finish()
                    startActivity(StartupInterestActivity.newInstance(this))
                }else{
                    // finishAffinity closes this activity and the ones below it in the task, so
                    // onboarding starts without the old screens behind it.
                    finishAffinity()

                    startActivity(StartupOnBoardingActivity.newInstance(this))

                }

            }
        }

    }

    private fun buildDataCountry(): List<MarketPlaceCountry> {
        val countries = mutableListOf<MarketPlaceCountry>()
        countries.add(MarketPlaceCountry("Vietnam",false, R.drawable.flag_vietnam,"vn"))
        countries.add(MarketPlaceCountry("Thailand",false, R.drawable.flag_thailand,"th"))
        // Outside onboarding, the country whose code matches the stored one is preselected. For
        // example, a stored "th" selects Thailand. If no code is stored or none matches, nothing
        // is selected and the code stays "".
        if (!isOnBoarding) {
            val countryCode = pref.getCountryCode() ?: ""
            if (countryCode.isNotEmpty()) {
                for (country: MarketPlaceCountry in countries) {
                    if (country.code == countryCode) {
                        currentSelectedCountryCode = country.code
                        country.isSelected = true
                    }
                }
            }

        }else{
            // During onboarding, the first entry (Vietnam) is always preselected.
            currentSelectedCountryCode = countries.get(0).code
            countries.get(0).isSelected = true
        }

        return countries
    }

    private fun buildDataLanguage(country: String): List<MarketPlaceLanguage> {
        val languages = mutableListOf<MarketPlaceLanguage>()

        // "vn" and "th" each add their own language before English. Any other code, including "",
        // gives a list with English only.
        if (country == "vn") {
            languages.add(MarketPlaceLanguage("Vietnamese", false,"vi"))
        } else if (country == "th") {
            languages.add(MarketPlaceLanguage("Thai", false,"th"))
        }

        languages.add(MarketPlaceLanguage("English", false,"en"))
        if (!isOnBoarding) {
            val productSource = pref.getProductSource() ?: ""
            if (productSource.isNotEmpty()) {
                var isSeleted = false
                for (language: MarketPlaceLanguage in languages) {
                    if (language.code == productSource) {
                        currentSelectedLanguageCode = language.code
                        language.isSelected = true
                        isSeleted = true
                    }
                }
                // If the stored source is not in this country's list, English is chosen. For
                // example, a stored "vi" with country "th" gives the list Thai and English, so
                // English is selected.
                if (!isSeleted){
                    for (language: MarketPlaceLanguage in languages) {
                        if (language.code == "en") {
                            currentSelectedLanguageCode = language.code
                            language.isSelected = true
                        }
                    }
                }

            }
        }else{
            // During onboarding the first entry is selected: the country's language, or English
            // when the country is unknown.
            currentSelectedLanguageCode = languages.get(0).code
            languages.get(0).isSelected = true
        }


        return languages
    }

    companion object {
        /**
         * The flag stored here is the one setup reads back to choose between onboarding and
         * profile behaviour.
         */
        fun getIntent(context: Context,isOnBoarding: Boolean): Intent {
            val intent = Intent(context, CountryCodeActivity::class.java)
            intent.putExtra("onboarding_marketplace", isOnBoarding)
            return intent
        }
    }

}
