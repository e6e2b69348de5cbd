// Stand-in for Omise's card parameters and token (co.omise:omise-android, not served). A token is
// made only for a card that passes the checks a card gateway makes (name, number by the Luhn
// check, expiry not past, security code); its id is derived from the card, so no card data
// leaves the token. No network, no charge.
package co.omise.android.models

import co.omise.android.api.Request
import java.security.MessageDigest
import java.util.Calendar

class CardParam(
    val name: String,
    val number: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val securityCode: String
)

data class Token(val id: String?, val lastDigits: String) {
    class CreateTokenRequestBuilder(private val card: CardParam) {
        fun build() = Request { tokenize(card) }
    }

    companion object {
        private fun tokenize(card: CardParam): Token {
            val number = card.number.filterNot { it == ' ' || it == '-' }
            require(card.name.isNotBlank()) { "invalid_card: name can't be blank" }
            require(number.length in 12..19 && number.all { it.isDigit() } && luhn(number)) { "invalid_card: number is invalid" }
            require(card.expirationMonth in 1..12) { "invalid_card: expiration month is not between 1 and 12" }
            val now = Calendar.getInstance()
            require(card.expirationYear * 12 + card.expirationMonth >= now[Calendar.YEAR] * 12 + now[Calendar.MONTH] + 1) {
                "invalid_card: expiration date cannot be in the past"
            }
            require(card.securityCode.length in 3..4 && card.securityCode.all { it.isDigit() }) { "invalid_card: security code is invalid" }
            val digest = MessageDigest.getInstance("SHA-256")
                .digest("$number|${card.expirationMonth}|${card.expirationYear}|${card.name}".toByteArray())
            return Token("tokn_test_" + digest.take(10).joinToString("") { "%02x".format(it) }, number.takeLast(4))
        }

        private fun luhn(number: String) = number.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum() % 10 == 0
    }
}
