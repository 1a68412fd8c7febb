/*
 * Namespace class grouping one server-error exception whose message, unlike the sibling exception
 * types, may be null.
 */
package com.valriza.ct.service.ext

class HistoryException{
    class ServerErrorException(message: String?): Exception(message)
}
