package topica.edumall.edu.vn.data.common

import topica.type.CountryCodes

object PaymentUtils {
    /**
     * Currency of a price, or the market the app stores ("vn", "th"), to the country whose payment
     * methods take it.
     */
    val currencyCodeMap: Map<String, CountryCodes> = mapOf(
        "VND" to CountryCodes.VNM,
        "THB" to CountryCodes.THA,
        "vn" to CountryCodes.VNM,
        "th" to CountryCodes.THA
    )
}
