/*
 * Two named update priority constants, default 0 and high 5.
 */
package topica.edumall.edu.vn.common

const val APP_UPDATE_DEFAULT_PRIORITY = 0
const val APP_UPDATE_HIGH_PRIORITY = 5
