/*
 * Pairs a keyword with its search count; either one may be null.
 */
package topica.edumall.edu.vn.ui.viewmodels

class KeywordViewModel(val keyword: String?, val searchCount: Int?)
