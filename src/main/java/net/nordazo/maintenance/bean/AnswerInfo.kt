/*
 * Answer entry with title and moder strings, plus a select flag that defaults to false.
 */
package net.nordazo.maintenance.bean

class AnswerInfo {

    var select = false

    var title = ""

    var moder = ""
}
