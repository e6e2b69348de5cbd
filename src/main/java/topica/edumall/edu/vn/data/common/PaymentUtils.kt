package topica.edumall.edu.vn.data.common

import topica.type.CountryCodes

object PaymentUtils {
    /**
     * Currency of a price to the country whose payment methods take it.
     */
    val currencyCodeMap: Map<String, CountryCodes> = mapOf(
        "VND" to CountryCodes.VNM,
        "THB" to CountryCodes.THA
    )
}
