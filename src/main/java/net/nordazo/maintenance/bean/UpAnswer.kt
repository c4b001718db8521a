/*
 * Pairs an answer string with an integer id, both mutable after construction.
 */
package net.nordazo.maintenance.bean

class UpAnswer(var id: Int, var answer: String) {
}
