package topica.edumall.edu.vn.data.common

/**
 * Session values that every ApolloClient sends when its own are empty.
 */
object BundleKeysData {
    var testToken = ""
    var countryCode = ""
    var productSource = ""
}
