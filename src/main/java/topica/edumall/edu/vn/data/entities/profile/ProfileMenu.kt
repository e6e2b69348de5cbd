/*
 * Pairs an image int and display label with its ProfileNavigation destination.
 */
package topica.edumall.edu.vn.data.entities.profile

data class ProfileMenu(var image: Int, var name: ProfileNavigation, var displayName: String)
