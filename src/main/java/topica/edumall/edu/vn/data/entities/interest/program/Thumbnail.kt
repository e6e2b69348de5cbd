/*
 * Holds four nullable image variants, each defaulting to an empty string.
 */
package topica.edumall.edu.vn.data.entities.interest.program

 class Thumbnail(
     var  circle:String?="",
     val  square:String?="",
     val  landscape:String?="",
     val  portrait:String?=""
)
