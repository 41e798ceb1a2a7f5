package unnamed

/** The answer of [OaidUtil.getOaid]. */
interface OaidCallback {
    fun onOAIDGetComplete(result: String)

    fun onOAIDGetError(error: Exception)
}
