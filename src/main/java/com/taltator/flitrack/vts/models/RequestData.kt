/*
 * Holds a request URL, its parameters and response text, all starting empty.
 */
package com.taltator.flitrack.vts.models

class RequestData {
    var requestUrl: String = ""
    var requestParam: String = ""
    var responseData: String = ""
}
