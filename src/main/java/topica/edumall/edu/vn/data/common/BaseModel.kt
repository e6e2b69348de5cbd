package topica.edumall.edu.vn.data.common

/**
 * Marker for the models that lists and their view holders show.
 */
interface BaseModel
