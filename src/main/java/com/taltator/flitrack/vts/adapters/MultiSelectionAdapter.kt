/*
 * Shows SpinnerItem rows as a multi-choice list in which the row with spinnerId "0" acts as a
 * select-all entry. Check state lives on each item's isChecked. Row clicks, setSaveData,
 * setCancelData and resetData change that state and then call notifyDataSetChanged. The getters
 * read it back from copyAll as comma-joined id or text strings, or as lists. addData and the
 * setters store checkId, but nothing in this class reads it.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.view.View
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayMultiselectionDialogItemBinding
import com.taltator.flitrack.vts.models.SpinnerItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter
import com.taltator.flitrack.vts.widgets.singleClick

class MultiSelectionAdapter(private val mContext: Context) : BaseRecyclerAdapter<SpinnerItem, LayMultiselectionDialogItemBinding>(LayMultiselectionDialogItemBinding::inflate) {
    private var checkId: String? = ""

    override fun populateItem(binding: LayMultiselectionDialogItemBinding, item: SpinnerItem, position: Int) {

        binding.tvName.text = item.spinnerText

        binding.chMain.isChecked = item.isChecked

        // An imageId of 0 hides the icon and frees its space. An imageId of -1 keeps the space but
        // hides the icon. Any other value is shown as a drawable resource.
        if (item.imageId == 0) {
            binding.ivType.visibility = View.GONE
            binding.ivType.setImageResource(0)
        } else {
            if (item.imageId != -1) {
                binding.ivType.visibility = View.VISIBLE
                binding.ivType.setImageResource(item.imageId)
            } else {
                binding.ivType.visibility = View.INVISIBLE
            }
        }

        binding.root.singleClick {
            // The box takes the negated state before the item flips, so both end with the same
            // value.
            binding.chMain.isChecked = !item.isChecked
            item.isChecked = !item.isChecked
            for (i: SpinnerItem in copyAll) {
                // A click on the "0" row copies its new state to every row. A click on any other
                // row recomputes only rows whose text is "All" or the everyday string, setting
                // them from allCheck. For example, with rows 0, A and B where A is checked,
                // checking B also checks the All row.
                if (item.spinnerId.equals("0", true)) {
                    i.isChecked = binding.chMain.isChecked
                } else {
                    if (i.spinnerText.equals("All", true) || i.spinnerText == mContext.getString(R.string.everyday)) {
                        i.isChecked = allCheck()
                    }
                }
                notifyDataSetChanged()
            }


        }
    }

    /**
     * When isCheckIds is false, a checked "0" row ends the scan with its id appended. If that row
     * comes first, the result is just "0". When isCheckIds is true, every checked id is joined,
     * "0" included. A call with no argument resolves to the overload below, because Kotlin prefers
     * the candidate that leaves no default unused.
     */
    fun getCheckItemId(isCheckIds: Boolean = false): String {
        val stringBuilder = StringBuilder()
        if (!isCheckIds) {
            for (temp in copyAll) {
                if (temp.spinnerId.equals("0", true) && temp.isChecked) {
                    stringBuilder.append(temp.spinnerId.toString())
                    break
                } else {
                    if (temp.isChecked) {
                        if (stringBuilder.isNotEmpty()) {
                            stringBuilder.append("," + temp.spinnerId)
                        } else {
                            stringBuilder.append(temp.spinnerId.toString())
                        }
                    }
                }
            }
        } else {
            for (temp in copyAll) {
                if (temp.isChecked) {
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append("," + temp.spinnerId)
                    } else {
                        stringBuilder.append(temp.spinnerId.toString())
                    }
                }
            }
        }

        return stringBuilder.toString()
    }


    /**
     * Joins checked ids but skips the "0" row, using an exact match rather than the ignore-case
     * compare used elsewhere. For example, rows 0, 3 and 7 all checked give "3,7", and nothing
     * checked gives an empty string.
     */
    fun getCheckItemId(): String {
        val stringBuilder = StringBuilder()

        for (temp in copyAll) {
            if (temp.spinnerId != "0") {
                if (temp.isChecked) {
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append("," + temp.spinnerId)
                    } else {
                        stringBuilder.append(temp.spinnerId.toString())
                    }
                }
            }

        }

        return stringBuilder.toString()
    }

    /**
     * Joins every checked id in list order, "0" included, the same as getCheckItemId(true).
     */
    fun getCheckEditItemId(): String {
        val stringBuilder = StringBuilder()
        for (temp in copyAll) {

            if (temp.isChecked) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("," + temp.spinnerId)
                } else {
                    stringBuilder.append(temp.spinnerId.toString())
                }
            }

        }

        return stringBuilder.toString()
    }

    /**
     * Runs the same scan as getCheckItemId(false) over spinnerText, so a checked "0" row at the
     * front yields only its text.
     */
    fun getCheckItemName(): String {
        val stringBuilder = StringBuilder()
        for (temp in copyAll) {
            if (temp.spinnerId.equals("0", true) && temp.isChecked) {
                stringBuilder.append(temp.spinnerText)
                break
            } else {
                if (temp.isChecked) {
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append("," + temp.spinnerText)
                    } else {
                        stringBuilder.append(temp.spinnerText)
                    }
                }
            }

        }

        return stringBuilder.toString()
    }

    /**
     * Returns the checked texts in list order as a new ArrayList, which is empty when nothing is
     * checked.
     */
    fun getCheckItemList(): ArrayList<String> {
        return copyAll.filter {
            it.isChecked
        }.mapTo(ArrayList()) { it.spinnerText }
    }

    fun getCheckItemIdList(): ArrayList<String> {
        return copyAll.filter {
            it.isChecked
        }.mapTo(ArrayList()) { it.spinnerId }
    }

    /**
     * Items keep the isChecked values they arrive with. The checkId passed in is stored but not
     * applied to them.
     */
    fun addData(list: ArrayList<SpinnerItem>, checkId: String) {
        this.checkId = checkId
        addAll(list)
        notifyDataSetChanged()
    }

    /**
     * A null checkId leaves every row as it is but still refreshes the list.
     */
    fun setSaveData(checkId: String?) {
        this.checkId = checkId
        if (checkId != null) {
            // Splitting "3,7," gives ["3","7"], with trailing empty pieces dropped. If "0" appears
            // anywhere in the list, every row is checked. Otherwise a row is checked only when its
            // id appears.
            val list = listOf(*checkId.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
            for (i: SpinnerItem in copyAll) {
                if (list.contains("0")) {
                    i.isChecked = true
                } else {
                    i.isChecked = list.contains(i.spinnerId)
                }
            }
        }
        notifyDataSetChanged()
    }

    fun setCancelData(checkId: String?) {
        this.checkId = checkId
        if (checkId != null) {
            val list = listOf(*checkId.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
            for (i: SpinnerItem in copyAll) {
                // Unlike setSaveData, checking every row here needs checkId to equal "0" exactly,
                // ignoring case. So "0,3" checks only the rows with ids 0 or 3.
                if (checkId.equals("0", true)) {
                    i.isChecked = true
                } else {
                    i.isChecked = list.contains(i.spinnerId)
                }
            }
        }
        notifyDataSetChanged()
    }

    fun resetData() {
        this.checkId = ""
        for (i: SpinnerItem in copyAll) {
            i.isChecked = false
        }
        notifyDataSetChanged()
    }

    /**
     * Returns true when every row other than "0" is checked. An empty list, or one holding only
     * the "0" row, also gives true.
     */
    private fun allCheck(): Boolean {
        var check = true
        for (temp in copyAll) {
            if (!temp.spinnerId.equals("0", true)) {
                if (!temp.isChecked) {
                    check = false
                    break
                }
            }
        }
        return check
    }


    // Accessors in the form the callers use them.
    val checkItemIdList: ArrayList<String>
        @JvmName("checkItemIdListProperty") get() = getCheckItemIdList()

    val checkItemList: ArrayList<String>
        @JvmName("checkItemListProperty") get() = getCheckItemList()

}
