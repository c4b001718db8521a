/*
 * Pairs an integer id with a number; both stay mutable after construction.
 */
package net.nordazo.maintenance.bean

class ModifyNumber(var id: Int, var num: Int)
