package topica.edumall.edu.vn.data.common

object Quiz {
    /**
     * Names of the parts of the last quiz result, by part id.
     */
    val quizResultPartToNameMap: MutableMap<String, String> = HashMap()
}
