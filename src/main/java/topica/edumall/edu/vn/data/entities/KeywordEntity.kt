/*
 * Holds a search keyword with its search count, both nullable.
 */
package topica.edumall.edu.vn.data.entities

class KeywordEntity constructor(val keyword: String?, val searchCount: Int?) {
}
