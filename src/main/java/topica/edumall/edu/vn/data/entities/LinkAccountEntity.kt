/*
 * Describes an account row with logo, name and username; unless another view type is passed, it
 * reports the not-linked row type.
 */
package topica.edumall.edu.vn.data.entities

import topica.edumall.edu.vn.data.common.ViewType
import topica.edumall.edu.vn.data.common.ViewTypeInterface

data class LinkAccountEntity(
    var accountLogo: String = "",
    var accountName: String = "",
    var accountUsername: String = "",
    override val viewType: ViewType = ViewType.ROW_LINK_ACCOUNT_NOT_LINKED,
) : ViewTypeInterface
