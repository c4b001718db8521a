/*
 * Pairs a specsId with a num, both set through the constructor.
 */
package net.nordazo.maintenance.bean

class DiagnoseUp(var specsId: Int, var num: Int) {

}
