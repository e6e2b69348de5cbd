/*
 * Closed set of eight profile destinations; being sealed, a when over it can be exhaustive without
 * else.
 */
package topica.edumall.edu.vn.data.entities.profile

sealed class ProfileNavigation {
    object BasicProfile : ProfileNavigation()
    object Logout : ProfileNavigation()
    object Wishlist : ProfileNavigation()
    object ActivateCourse : ProfileNavigation()
    object Interests : ProfileNavigation()
    object Activity : ProfileNavigation()
    object MyOrders : ProfileNavigation()
    object CountryAndLanguage : ProfileNavigation()
}
