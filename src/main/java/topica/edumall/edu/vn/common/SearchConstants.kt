/*
 * Declares one package-level count, three, for top suggested items.
 */
package topica.edumall.edu.vn.common

const val TOP_SUGGESTED_COUNT = 3
