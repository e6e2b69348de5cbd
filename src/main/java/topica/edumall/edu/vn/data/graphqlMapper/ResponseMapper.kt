/*
 * Shared contract: each mapper turns one query result into one output type.
 */
package topica.edumall.edu.vn.data.graphqlMapper

interface ResponseMapper<IN, OUT> {
    fun map(input: IN): OUT
}
