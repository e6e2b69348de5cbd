package topica.edumall.edu.vn.userstory.coursedetails.fragments.discussions.views

/**
 * Bundle key under which the product id argument is stored.
 */
private const val ARG_PRODUCT_ID = "product_id_arg"
