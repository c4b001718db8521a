/*
 * Turns a layout id and an inflated view into the matching binding object for each of this app's
 * 113 bound layouts, and answers the reverse lookups from tag to layout id and from Br id to name.
 * getDataBinder first maps the layout id to a dense internal number from 1 to 113 through a static
 * SparseIntArray, requires the view to carry a tag, and then hands off to one of three switch
 * methods chosen by the block of 50 that number falls in. Each switch case accepts only the exact
 * tag string expected for its layout, builds a fresh binding from the component and view, and
 * throws for any other tag. getLayoutId and convertBrIdToString read two lazily built static
 * tables, and collectDependencies returns five further mapper instances from the libraries this
 * one depends on. All tables are filled once during class initialization and only read afterwards,
 * so the number constants, lookup entries, switch cases and tag strings must be kept in step
 * whenever a layout is added or renamed.
 */
package net.nordazo.maintenance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.nordazo.maintenance.databinding.ActivityAccountManagerBindingImpl;
import net.nordazo.maintenance.databinding.ActivityAddDeliveryBindingImpl;
import net.nordazo.maintenance.databinding.ActivityAddressAddBindingImpl;
import net.nordazo.maintenance.databinding.ActivityAddressBindingImpl;
import net.nordazo.maintenance.databinding.ActivityApplyRefundBindingImpl;
import net.nordazo.maintenance.databinding.ActivityArriveBindingImpl;
import net.nordazo.maintenance.databinding.ActivityBankAddBindingImpl;
import net.nordazo.maintenance.databinding.ActivityBankBindingImpl;
import net.nordazo.maintenance.databinding.ActivityBillHandingBindingImpl;
import net.nordazo.maintenance.databinding.ActivityConfirmReceiveBindingImpl;
import net.nordazo.maintenance.databinding.ActivityDailyAddBindingImpl;
import net.nordazo.maintenance.databinding.ActivityDailyBindingImpl;
import net.nordazo.maintenance.databinding.ActivityDailyDetailBindingImpl;
import net.nordazo.maintenance.databinding.ActivityDeliveryInfoBindingImpl;
import net.nordazo.maintenance.databinding.ActivityDiagnoseBindingImpl;
import net.nordazo.maintenance.databinding.ActivityDispatchBindingImpl;
import net.nordazo.maintenance.databinding.ActivityDrawBindingImpl;
import net.nordazo.maintenance.databinding.ActivityDrawDetailBindingImpl;
import net.nordazo.maintenance.databinding.ActivityDrawRecordBindingImpl;
import net.nordazo.maintenance.databinding.ActivityEquipmentBindingImpl;
import net.nordazo.maintenance.databinding.ActivityEquipmentListBindingImpl;
import net.nordazo.maintenance.databinding.ActivityForgotBindingImpl;
import net.nordazo.maintenance.databinding.ActivityGoodAtBindingImpl;
import net.nordazo.maintenance.databinding.ActivityGoodsDetailBindingImpl;
import net.nordazo.maintenance.databinding.ActivityHomeBindingImpl;
import net.nordazo.maintenance.databinding.ActivityKanbanBindingImpl;
import net.nordazo.maintenance.databinding.ActivityKnowledgeBindingImpl;
import net.nordazo.maintenance.databinding.ActivityLoginBindingImpl;
import net.nordazo.maintenance.databinding.ActivityMessageBindingImpl;
import net.nordazo.maintenance.databinding.ActivityModifyPasswordBindingImpl;
import net.nordazo.maintenance.databinding.ActivityModifyPayPasswordBindingImpl;
import net.nordazo.maintenance.databinding.ActivityModifyPhone1BindingImpl;
import net.nordazo.maintenance.databinding.ActivityModifyPhone2BindingImpl;
import net.nordazo.maintenance.databinding.ActivityMoneyBindingImpl;
import net.nordazo.maintenance.databinding.ActivityMyCarryBindingImpl;
import net.nordazo.maintenance.databinding.ActivityMySalesBindingImpl;
import net.nordazo.maintenance.databinding.ActivityMySalesDetailBindingImpl;
import net.nordazo.maintenance.databinding.ActivityMySendBindingImpl;
import net.nordazo.maintenance.databinding.ActivityMySendDetailBindingImpl;
import net.nordazo.maintenance.databinding.ActivityMyStoreBindingImpl;
import net.nordazo.maintenance.databinding.ActivityMyStoreDetailBindingImpl;
import net.nordazo.maintenance.databinding.ActivityMyWorkBindingImpl;
import net.nordazo.maintenance.databinding.ActivityNoticeBindingImpl;
import net.nordazo.maintenance.databinding.ActivityOrderDetailBindingImpl;
import net.nordazo.maintenance.databinding.ActivityOrderMapBindingImpl;
import net.nordazo.maintenance.databinding.ActivityOrderProductBindingImpl;
import net.nordazo.maintenance.databinding.ActivityOrderSendDetailBindingImpl;
import net.nordazo.maintenance.databinding.ActivityPayBindingImpl;
import net.nordazo.maintenance.databinding.ActivityPlaceOrderBindingImpl;
import net.nordazo.maintenance.databinding.ActivityProjectDetailBindingImpl;
import net.nordazo.maintenance.databinding.ActivityProjectListBindingImpl;
import net.nordazo.maintenance.databinding.ActivityProjectTypeBindingImpl;
import net.nordazo.maintenance.databinding.ActivityQuestionnaireBindingImpl;
import net.nordazo.maintenance.databinding.ActivityQuestionnaireDetailBindingImpl;
import net.nordazo.maintenance.databinding.ActivityRegisterBindingImpl;
import net.nordazo.maintenance.databinding.ActivityRepairBindingImpl;
import net.nordazo.maintenance.databinding.ActivitySearchBindingImpl;
import net.nordazo.maintenance.databinding.ActivitySearchCustomerBindingImpl;
import net.nordazo.maintenance.databinding.ActivitySelectAddressBindingImpl;
import net.nordazo.maintenance.databinding.ActivitySelectProductBindingImpl;
import net.nordazo.maintenance.databinding.ActivitySelectRoleBindingImpl;
import net.nordazo.maintenance.databinding.ActivitySelectServiceNetworkBindingImpl;
import net.nordazo.maintenance.databinding.ActivitySelectStockBindingImpl;
import net.nordazo.maintenance.databinding.ActivitySendDiagnoseBindingImpl;
import net.nordazo.maintenance.databinding.ActivitySendProductBindingImpl;
import net.nordazo.maintenance.databinding.ActivityServiceBindingImpl;
import net.nordazo.maintenance.databinding.ActivityServiceListBindingImpl;
import net.nordazo.maintenance.databinding.ActivityServiceNetworkBindingImpl;
import net.nordazo.maintenance.databinding.ActivitySetBindingImpl;
import net.nordazo.maintenance.databinding.ActivityShoppingCartBindingImpl;
import net.nordazo.maintenance.databinding.ActivityStartBindingImpl;
import net.nordazo.maintenance.databinding.ActivityStockAddBindingImpl;
import net.nordazo.maintenance.databinding.ActivityStockDetailBindingImpl;
import net.nordazo.maintenance.databinding.ActivityStockDetailsBindingImpl;
import net.nordazo.maintenance.databinding.ActivityStockInListBindingImpl;
import net.nordazo.maintenance.databinding.ActivityStockListBindingImpl;
import net.nordazo.maintenance.databinding.ActivityStorePayBindingImpl;
import net.nordazo.maintenance.databinding.ActivitySupplierDataBindingImpl;
import net.nordazo.maintenance.databinding.ActivitySupplierGoodsBindingImpl;
import net.nordazo.maintenance.databinding.ActivitySupplierInformationBindingImpl;
import net.nordazo.maintenance.databinding.ActivitySupplierListBindingImpl;
import net.nordazo.maintenance.databinding.ActivityTypeGoodsBindingImpl;
import net.nordazo.maintenance.databinding.ActivityWebViewBindingImpl;
import net.nordazo.maintenance.databinding.ActivityWorkKanbanBindingImpl;
import net.nordazo.maintenance.databinding.ActivityWorkerDataBindingImpl;
import net.nordazo.maintenance.databinding.ActivityWorkerDetailBindingImpl;
import net.nordazo.maintenance.databinding.ActivityWorkerInformationBindingImpl;
import net.nordazo.maintenance.databinding.ActivityWorkerListBindingImpl;
import net.nordazo.maintenance.databinding.ActivityWorkerTrailBindingImpl;
import net.nordazo.maintenance.databinding.ActivityWriteOffBindingImpl;
import net.nordazo.maintenance.databinding.AdapterRepairBindingImpl;
import net.nordazo.maintenance.databinding.DefaultActionbarBindingImpl;
import net.nordazo.maintenance.databinding.FragmentDeliveryBindingImpl;
import net.nordazo.maintenance.databinding.FragmentEquipmentInfoBindingImpl;
import net.nordazo.maintenance.databinding.FragmentHomeBindingImpl;
import net.nordazo.maintenance.databinding.FragmentMineBindingImpl;
import net.nordazo.maintenance.databinding.FragmentMyWorkBindingImpl;
import net.nordazo.maintenance.databinding.FragmentOrderBaseBindingImpl;
import net.nordazo.maintenance.databinding.FragmentOrderBindingImpl;
import net.nordazo.maintenance.databinding.FragmentOrderCommentBindingImpl;
import net.nordazo.maintenance.databinding.FragmentOrderReceiveBindingImpl;
import net.nordazo.maintenance.databinding.FragmentOrderRepairBindingImpl;
import net.nordazo.maintenance.databinding.FragmentProjectTypeBindingImpl;
import net.nordazo.maintenance.databinding.FragmentSendBaseBindingImpl;
import net.nordazo.maintenance.databinding.FragmentSendRepairBindingImpl;
import net.nordazo.maintenance.databinding.FragmentServiceBindingImpl;
import net.nordazo.maintenance.databinding.FragmentStockProjectBindingImpl;
import net.nordazo.maintenance.databinding.FragmentStockSelectBindingImpl;
import net.nordazo.maintenance.databinding.FragmentStockTypeBindingImpl;
import net.nordazo.maintenance.databinding.FragmentStoreBindingImpl;
import net.nordazo.maintenance.databinding.FragmentStoreGoodsBindingImpl;
import net.nordazo.maintenance.databinding.RightActionbarBindingImpl;
import net.nordazo.maintenance.databinding.RightImageActionbarBindingImpl;

/**
 * Subclass of the androidx DataBinderMapper with no instance state, so every instance behaves the
 * same and all lookups go through static tables. The internal numbers are private to this class:
 * callers pass layout ids and get back bindings, tags map back to layout ids, and no caller ever
 * sees the values 1 to 113.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats any result not above 0 as a layout this mapper does not own.
   * Numbering this layout 0 would make it indistinguishable from an unknown layout, and
   * getDataBinder would return null for it.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 1;

  /**
   * Each value must be unique, since duplicate case labels in one switch do not compile, and each
   * must lie in the block whose switch method holds its case: values 1 to 50 belong to
   * internalGetViewDataBinding0, 51 to 100 to internalGetViewDataBinding1 and 101 to 113 to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYADDDELIVERY = 2;

  /**
   * The numbers follow the alphabetical order of the layout names: activity_add_delivery (2) sorts
   * before activity_address (3) because '_' comes before 'r', and activity_address (3) precedes
   * activity_address_add (4) as its prefix. The imports, sorted by class name, list
   * ActivityAddressAddBindingImpl first, so the import order cannot be used to read off the
   * numbers.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 3;

  private static final int LAYOUT_ACTIVITYADDRESSADD = 4;

  private static final int LAYOUT_ACTIVITYAPPLYREFUND = 5;

  private static final int LAYOUT_ACTIVITYARRIVE = 6;

  private static final int LAYOUT_ACTIVITYBANK = 7;

  private static final int LAYOUT_ACTIVITYBANKADD = 8;

  private static final int LAYOUT_ACTIVITYBILLHANDING = 9;

  private static final int LAYOUT_ACTIVITYCONFIRMRECEIVE = 10;

  private static final int LAYOUT_ACTIVITYDAILY = 11;

  private static final int LAYOUT_ACTIVITYDAILYADD = 12;

  private static final int LAYOUT_ACTIVITYDAILYDETAIL = 13;

  private static final int LAYOUT_ACTIVITYDELIVERYINFO = 14;

  private static final int LAYOUT_ACTIVITYDIAGNOSE = 15;

  private static final int LAYOUT_ACTIVITYDISPATCH = 16;

  private static final int LAYOUT_ACTIVITYDRAW = 17;

  private static final int LAYOUT_ACTIVITYDRAWDETAIL = 18;

  private static final int LAYOUT_ACTIVITYDRAWRECORD = 19;

  private static final int LAYOUT_ACTIVITYEQUIPMENT = 20;

  private static final int LAYOUT_ACTIVITYEQUIPMENTLIST = 21;

  private static final int LAYOUT_ACTIVITYFORGOT = 22;

  private static final int LAYOUT_ACTIVITYGOODAT = 23;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 24;

  private static final int LAYOUT_ACTIVITYHOME = 25;

  private static final int LAYOUT_ACTIVITYKANBAN = 26;

  private static final int LAYOUT_ACTIVITYKNOWLEDGE = 27;

  private static final int LAYOUT_ACTIVITYLOGIN = 28;

  private static final int LAYOUT_ACTIVITYMESSAGE = 29;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 30;

  private static final int LAYOUT_ACTIVITYMODIFYPAYPASSWORD = 31;

  /**
   * activity_modify_phone1 and activity_modify_phone2 get the separate numbers 32 and 33; their
   * names differ only in the final digit, so the full tag strings are what keep the two switch
   * cases apart.
   */
  private static final int LAYOUT_ACTIVITYMODIFYPHONE1 = 32;

  private static final int LAYOUT_ACTIVITYMODIFYPHONE2 = 33;

  private static final int LAYOUT_ACTIVITYMONEY = 34;

  private static final int LAYOUT_ACTIVITYMYCARRY = 35;

  private static final int LAYOUT_ACTIVITYMYSALES = 36;

  private static final int LAYOUT_ACTIVITYMYSALESDETAIL = 37;

  private static final int LAYOUT_ACTIVITYMYSEND = 38;

  private static final int LAYOUT_ACTIVITYMYSENDDETAIL = 39;

  private static final int LAYOUT_ACTIVITYMYSTORE = 40;

  private static final int LAYOUT_ACTIVITYMYSTOREDETAIL = 41;

  private static final int LAYOUT_ACTIVITYMYWORK = 42;

  private static final int LAYOUT_ACTIVITYNOTICE = 43;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 44;

  private static final int LAYOUT_ACTIVITYORDERMAP = 45;

  private static final int LAYOUT_ACTIVITYORDERPRODUCT = 46;

  private static final int LAYOUT_ACTIVITYORDERSENDDETAIL = 47;

  private static final int LAYOUT_ACTIVITYPAY = 48;

  private static final int LAYOUT_ACTIVITYPLACEORDER = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   * Inserting a new layout earlier in the alphabetical order would push activity_project_detail to
   * 51, and its case would then have to move into the second switch method.
   */
  private static final int LAYOUT_ACTIVITYPROJECTDETAIL = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends activity_project_list to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYPROJECTLIST = 51;

  private static final int LAYOUT_ACTIVITYPROJECTTYPE = 52;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 53;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIREDETAIL = 54;

  private static final int LAYOUT_ACTIVITYREGISTER = 55;

  private static final int LAYOUT_ACTIVITYREPAIR = 56;

  private static final int LAYOUT_ACTIVITYSEARCH = 57;

  private static final int LAYOUT_ACTIVITYSEARCHCUSTOMER = 58;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 59;

  private static final int LAYOUT_ACTIVITYSELECTPRODUCT = 60;

  private static final int LAYOUT_ACTIVITYSELECTROLE = 61;

  private static final int LAYOUT_ACTIVITYSELECTSERVICENETWORK = 62;

  private static final int LAYOUT_ACTIVITYSELECTSTOCK = 63;

  private static final int LAYOUT_ACTIVITYSENDDIAGNOSE = 64;

  private static final int LAYOUT_ACTIVITYSENDPRODUCT = 65;

  private static final int LAYOUT_ACTIVITYSERVICE = 66;

  private static final int LAYOUT_ACTIVITYSERVICELIST = 67;

  /**
   * activity_service_network (68) and activity_select_service_network (62) are unrelated entries;
   * each needs its own put, its own switch case and its own tag line, and editing one leaves the
   * other untouched.
   */
  private static final int LAYOUT_ACTIVITYSERVICENETWORK = 68;

  private static final int LAYOUT_ACTIVITYSET = 69;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 70;

  private static final int LAYOUT_ACTIVITYSTART = 71;

  private static final int LAYOUT_ACTIVITYSTOCKADD = 72;

  /**
   * activity_stock_detail (73) and activity_stock_details (74) differ only by a trailing s; they
   * map to distinct numbers, classes and tag strings, and swapping any one of the three would
   * either build the other layout's class or reject a correct tag.
   */
  private static final int LAYOUT_ACTIVITYSTOCKDETAIL = 73;

  private static final int LAYOUT_ACTIVITYSTOCKDETAILS = 74;

  private static final int LAYOUT_ACTIVITYSTOCKINLIST = 75;

  private static final int LAYOUT_ACTIVITYSTOCKLIST = 76;

  private static final int LAYOUT_ACTIVITYSTOREPAY = 77;

  private static final int LAYOUT_ACTIVITYSUPPLIERDATA = 78;

  private static final int LAYOUT_ACTIVITYSUPPLIERGOODS = 79;

  private static final int LAYOUT_ACTIVITYSUPPLIERINFORMATION = 80;

  private static final int LAYOUT_ACTIVITYSUPPLIERLIST = 81;

  private static final int LAYOUT_ACTIVITYTYPEGOODS = 82;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 83;

  private static final int LAYOUT_ACTIVITYWORKKANBAN = 84;

  private static final int LAYOUT_ACTIVITYWORKERDATA = 85;

  private static final int LAYOUT_ACTIVITYWORKERDETAIL = 86;

  private static final int LAYOUT_ACTIVITYWORKERINFORMATION = 87;

  private static final int LAYOUT_ACTIVITYWORKERLIST = 88;

  private static final int LAYOUT_ACTIVITYWORKERTRAIL = 89;

  /**
   * 90 is the last activity layout; the numbering continues without restarting, so the 50-number
   * block boundaries fall inside the activity and fragment groups rather than between them.
   */
  private static final int LAYOUT_ACTIVITYWRITEOFF = 90;

  /**
   * adapter_repair and the three actionbar layouts are numbered in the same single sequence as the
   * activity and fragment layouts; the prefix of a layout name plays no part in how it is looked
   * up or dispatched.
   */
  private static final int LAYOUT_ADAPTERREPAIR = 91;

  private static final int LAYOUT_DEFAULTACTIONBAR = 92;

  private static final int LAYOUT_FRAGMENTDELIVERY = 93;

  private static final int LAYOUT_FRAGMENTEQUIPMENTINFO = 94;

  private static final int LAYOUT_FRAGMENTHOME = 95;

  private static final int LAYOUT_FRAGMENTMINE = 96;

  private static final int LAYOUT_FRAGMENTMYWORK = 97;

  /**
   * fragment_order (98) sorts before fragment_order_base (99) because it is a prefix of it; both
   * stay in the second block.
   */
  private static final int LAYOUT_FRAGMENTORDER = 98;

  private static final int LAYOUT_FRAGMENTORDERBASE = 99;

  /**
   * 100 is the last number of the second block: (100 - 1) / 50 = 1 with integer division, so
   * fragment_order_comment is built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTORDERCOMMENT = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, so fragment_order_receive is built by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTORDERRECEIVE = 101;

  private static final int LAYOUT_FRAGMENTORDERREPAIR = 102;

  private static final int LAYOUT_FRAGMENTPROJECTTYPE = 103;

  private static final int LAYOUT_FRAGMENTSENDBASE = 104;

  private static final int LAYOUT_FRAGMENTSENDREPAIR = 105;

  private static final int LAYOUT_FRAGMENTSERVICE = 106;

  private static final int LAYOUT_FRAGMENTSTOCKPROJECT = 107;

  private static final int LAYOUT_FRAGMENTSTOCKSELECT = 108;

  private static final int LAYOUT_FRAGMENTSTOCKTYPE = 109;

  private static final int LAYOUT_FRAGMENTSTORE = 110;

  private static final int LAYOUT_FRAGMENTSTOREGOODS = 111;

  private static final int LAYOUT_RIGHTACTIONBAR = 112;

  /**
   * 113 is the highest number, and (113 - 1) / 50 = 2, so getDataBinder never computes a block
   * index above 2. It also equals the sizing argument given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys, which each hold one entry per layout.
   */
  private static final int LAYOUT_RIGHTIMAGEACTIONBAR = 113;

  /**
   * Maps each R.layout value to its internal number from 1 to 113. SparseIntArray keeps its int
   * keys sorted and finds them by binary search without boxing them. The table is filled once in
   * the static block below and afterwards only read by the two getDataBinder methods.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(113);

  static {
    // Each put pairs one layout with its constant. A repeated key would overwrite the earlier
    // value and leave one number unreachable, so every layout must appear exactly once; the block
    // runs when the class is initialized, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_add_delivery, LAYOUT_ACTIVITYADDDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_address_add, LAYOUT_ACTIVITYADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_apply_refund, LAYOUT_ACTIVITYAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_arrive, LAYOUT_ACTIVITYARRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_bank, LAYOUT_ACTIVITYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_bank_add, LAYOUT_ACTIVITYBANKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_bill_handing, LAYOUT_ACTIVITYBILLHANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_confirm_receive, LAYOUT_ACTIVITYCONFIRMRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_daily, LAYOUT_ACTIVITYDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_daily_add, LAYOUT_ACTIVITYDAILYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_daily_detail, LAYOUT_ACTIVITYDAILYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_delivery_info, LAYOUT_ACTIVITYDELIVERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_diagnose, LAYOUT_ACTIVITYDIAGNOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_dispatch, LAYOUT_ACTIVITYDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_draw, LAYOUT_ACTIVITYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_draw_detail, LAYOUT_ACTIVITYDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_draw_record, LAYOUT_ACTIVITYDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_equipment, LAYOUT_ACTIVITYEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_equipment_list, LAYOUT_ACTIVITYEQUIPMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_forgot, LAYOUT_ACTIVITYFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_good_at, LAYOUT_ACTIVITYGOODAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    // activity_home (25) and fragment_home (95) are separate entries; an activity layout and a
    // fragment layout with the same ending never share a number or a binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_kanban, LAYOUT_ACTIVITYKANBAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_knowledge, LAYOUT_ACTIVITYKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_modify_pay_password, LAYOUT_ACTIVITYMODIFYPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_modify_phone1, LAYOUT_ACTIVITYMODIFYPHONE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_modify_phone2, LAYOUT_ACTIVITYMODIFYPHONE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_money, LAYOUT_ACTIVITYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_my_carry, LAYOUT_ACTIVITYMYCARRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_my_sales, LAYOUT_ACTIVITYMYSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_my_sales_detail, LAYOUT_ACTIVITYMYSALESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_my_send, LAYOUT_ACTIVITYMYSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_my_send_detail, LAYOUT_ACTIVITYMYSENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_my_store, LAYOUT_ACTIVITYMYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_my_store_detail, LAYOUT_ACTIVITYMYSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_my_work, LAYOUT_ACTIVITYMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_order_map, LAYOUT_ACTIVITYORDERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_order_product, LAYOUT_ACTIVITYORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_order_send_detail, LAYOUT_ACTIVITYORDERSENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_place_order, LAYOUT_ACTIVITYPLACEORDER);
    // activity_project_detail maps to 50 and activity_project_list to 51, so these two consecutive
    // puts straddle the boundary between the first and second switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_project_detail, LAYOUT_ACTIVITYPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_project_list, LAYOUT_ACTIVITYPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_project_type, LAYOUT_ACTIVITYPROJECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_questionnaire, LAYOUT_ACTIVITYQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_questionnaire_detail, LAYOUT_ACTIVITYQUESTIONNAIREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_repair, LAYOUT_ACTIVITYREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_search_customer, LAYOUT_ACTIVITYSEARCHCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_select_product, LAYOUT_ACTIVITYSELECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_select_role, LAYOUT_ACTIVITYSELECTROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_select_service_network, LAYOUT_ACTIVITYSELECTSERVICENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_select_stock, LAYOUT_ACTIVITYSELECTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_send_diagnose, LAYOUT_ACTIVITYSENDDIAGNOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_send_product, LAYOUT_ACTIVITYSENDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_service_list, LAYOUT_ACTIVITYSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_service_network, LAYOUT_ACTIVITYSERVICENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_stock_add, LAYOUT_ACTIVITYSTOCKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_stock_detail, LAYOUT_ACTIVITYSTOCKDETAIL);
    // activity_stock_details maps to 74, one past activity_stock_detail. If these two values were
    // swapped, a view would be routed to the other layout's case, fail that case's tag comparison
    // and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_stock_details, LAYOUT_ACTIVITYSTOCKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_stock_in_list, LAYOUT_ACTIVITYSTOCKINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_stock_list, LAYOUT_ACTIVITYSTOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_store_pay, LAYOUT_ACTIVITYSTOREPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_supplier_data, LAYOUT_ACTIVITYSUPPLIERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_supplier_goods, LAYOUT_ACTIVITYSUPPLIERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_supplier_information, LAYOUT_ACTIVITYSUPPLIERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_supplier_list, LAYOUT_ACTIVITYSUPPLIERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_type_goods, LAYOUT_ACTIVITYTYPEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_work_kanban, LAYOUT_ACTIVITYWORKKANBAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_worker_data, LAYOUT_ACTIVITYWORKERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_worker_detail, LAYOUT_ACTIVITYWORKERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_worker_information, LAYOUT_ACTIVITYWORKERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_worker_list, LAYOUT_ACTIVITYWORKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_worker_trail, LAYOUT_ACTIVITYWORKERTRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.activity_write_off, LAYOUT_ACTIVITYWRITEOFF);
    // adapter_repair maps to 91 and is handled by the second switch method together with the later
    // activity layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.adapter_repair, LAYOUT_ADAPTERREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.default_actionbar, LAYOUT_DEFAULTACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.fragment_delivery, LAYOUT_FRAGMENTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.fragment_equipment_info, LAYOUT_FRAGMENTEQUIPMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.fragment_my_work, LAYOUT_FRAGMENTMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    // fragment_order_base (99) and fragment_order_comment (100) close the second block and
    // fragment_order_receive (101) opens the third. The order of these puts has no effect on
    // lookup; only the constant paired with each key matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.fragment_order_base, LAYOUT_FRAGMENTORDERBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.fragment_order_comment, LAYOUT_FRAGMENTORDERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.fragment_order_receive, LAYOUT_FRAGMENTORDERRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.fragment_order_repair, LAYOUT_FRAGMENTORDERREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.fragment_project_type, LAYOUT_FRAGMENTPROJECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.fragment_send_base, LAYOUT_FRAGMENTSENDBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.fragment_send_repair, LAYOUT_FRAGMENTSENDREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.fragment_stock_project, LAYOUT_FRAGMENTSTOCKPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.fragment_stock_select, LAYOUT_FRAGMENTSTOCKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.fragment_stock_type, LAYOUT_FRAGMENTSTOCKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.fragment_store_goods, LAYOUT_FRAGMENTSTOREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.right_actionbar, LAYOUT_RIGHTACTIONBAR);
    // Last of the 113 entries; after this block the table is never written again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.nordazo.maintenance.R.layout.right_image_actionbar, LAYOUT_RIGHTIMAGEACTIONBAR);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the view's tag with the
   * single tag string its layout carries and either constructs that layout's binding class or
   * throws IllegalArgumentException naming the layout and the tag it received. A number with no
   * case falls out of the switch and yields null. The caller has already rejected a null tag, so
   * every case sees a non-null object.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the number read from INTERNAL_LAYOUT_ID_LOOKUP, never the raw layout value,
    // which is why the cases are written with the LAYOUT_ constants.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
        // Calling equals on the literal keeps the test valid for any tag object: a tag that is not
        // a String, or is the string of another layout or ends in a suffix other than _0, compares
        // unequal and reaches the throw.
        if ("layout/activity_account_manager_0".equals(tag)) {
          // A new binding is constructed on every call; nothing here caches or reuses one, so two
          // calls with the same view produce two distinct objects.
          return new ActivityAccountManagerBindingImpl(component, view);
        }
        // The message is built by string concatenation, so a tag of any type is rendered through
        // its toString. The exception is not caught anywhere in this class and leaves
        // getDataBinder unchanged.
        throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDELIVERY: {
        if ("layout/activity_add_delivery_0".equals(tag)) {
          return new ActivityAddDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_delivery is invalid. Received: " + tag);
      }
      // activity_address (3) and activity_address_add (4) are separate cases. Because the
      // comparison is exact equality on the whole string, "layout/activity_address_add_0" never
      // satisfies this one, even though the two names share a prefix.
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSADD: {
        if ("layout/activity_address_add_0".equals(tag)) {
          return new ActivityAddressAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYREFUND: {
        if ("layout/activity_apply_refund_0".equals(tag)) {
          return new ActivityApplyRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARRIVE: {
        if ("layout/activity_arrive_0".equals(tag)) {
          return new ActivityArriveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arrive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANK: {
        if ("layout/activity_bank_0".equals(tag)) {
          return new ActivityBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKADD: {
        if ("layout/activity_bank_add_0".equals(tag)) {
          return new ActivityBankAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLHANDING: {
        if ("layout/activity_bill_handing_0".equals(tag)) {
          return new ActivityBillHandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_handing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMRECEIVE: {
        if ("layout/activity_confirm_receive_0".equals(tag)) {
          return new ActivityConfirmReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_receive is invalid. Received: " + tag);
      }
      // Worked routing: activity_daily has number 11, and (11 - 1) / 50 = 0, so getDataBinder
      // calls this method and this case matches it.
      case  LAYOUT_ACTIVITYDAILY: {
        if ("layout/activity_daily_0".equals(tag)) {
          return new ActivityDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYADD: {
        if ("layout/activity_daily_add_0".equals(tag)) {
          return new ActivityDailyAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYDETAIL: {
        if ("layout/activity_daily_detail_0".equals(tag)) {
          return new ActivityDailyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYINFO: {
        if ("layout/activity_delivery_info_0".equals(tag)) {
          return new ActivityDeliveryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIAGNOSE: {
        if ("layout/activity_diagnose_0".equals(tag)) {
          return new ActivityDiagnoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diagnose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPATCH: {
        if ("layout/activity_dispatch_0".equals(tag)) {
          return new ActivityDispatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispatch is invalid. Received: " + tag);
      }
      // activity_draw, activity_draw_detail and activity_draw_record are numbers 17, 18 and 19;
      // each has its own case and class, and only the full tag decides which one a view gets.
      case  LAYOUT_ACTIVITYDRAW: {
        if ("layout/activity_draw_0".equals(tag)) {
          return new ActivityDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAWDETAIL: {
        if ("layout/activity_draw_detail_0".equals(tag)) {
          return new ActivityDrawDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAWRECORD: {
        if ("layout/activity_draw_record_0".equals(tag)) {
          return new ActivityDrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEQUIPMENT: {
        if ("layout/activity_equipment_0".equals(tag)) {
          return new ActivityEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEQUIPMENTLIST: {
        if ("layout/activity_equipment_list_0".equals(tag)) {
          return new ActivityEquipmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOT: {
        if ("layout/activity_forgot_0".equals(tag)) {
          return new ActivityForgotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODAT: {
        if ("layout/activity_good_at_0".equals(tag)) {
          return new ActivityGoodAtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_at is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      // activity_home is number 25; (25 - 1) / 50 = 0 keeps it in this first method, while
      // fragment_home (95) is handled by the second.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKANBAN: {
        if ("layout/activity_kanban_0".equals(tag)) {
          return new ActivityKanbanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kanban is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKNOWLEDGE: {
        if ("layout/activity_knowledge_0".equals(tag)) {
          return new ActivityKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_knowledge is invalid. Received: " + tag);
      }
      // activity_login is number 28: (28 - 1) / 50 is 27 / 50, which truncates to 0 under integer
      // division.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
        if ("layout/activity_modify_password_0".equals(tag)) {
          return new ActivityModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPAYPASSWORD: {
        if ("layout/activity_modify_pay_password_0".equals(tag)) {
          return new ActivityModifyPayPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pay_password is invalid. Received: " + tag);
      }
      // If the tag does not match, the message names activity_modify_phone1 and shows the tag
      // actually found, which separates a view inflated from the phone2 layout from one with no
      // matching tag at all.
      case  LAYOUT_ACTIVITYMODIFYPHONE1: {
        if ("layout/activity_modify_phone1_0".equals(tag)) {
          return new ActivityModifyPhone1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPHONE2: {
        if ("layout/activity_modify_phone2_0".equals(tag)) {
          return new ActivityModifyPhone2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONEY: {
        if ("layout/activity_money_0".equals(tag)) {
          return new ActivityMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCARRY: {
        if ("layout/activity_my_carry_0".equals(tag)) {
          return new ActivityMyCarryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_carry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSALES: {
        if ("layout/activity_my_sales_0".equals(tag)) {
          return new ActivityMySalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSALESDETAIL: {
        if ("layout/activity_my_sales_detail_0".equals(tag)) {
          return new ActivityMySalesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_sales_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSEND: {
        if ("layout/activity_my_send_0".equals(tag)) {
          return new ActivityMySendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSENDDETAIL: {
        if ("layout/activity_my_send_detail_0".equals(tag)) {
          return new ActivityMySendDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_send_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSTORE: {
        if ("layout/activity_my_store_0".equals(tag)) {
          return new ActivityMyStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSTOREDETAIL: {
        if ("layout/activity_my_store_detail_0".equals(tag)) {
          return new ActivityMyStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_store_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWORK: {
        if ("layout/activity_my_work_0".equals(tag)) {
          return new ActivityMyWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      // activity_order_detail is number 44, (44 - 1) / 50 = 0; activity_order_send_detail (47) is
      // a separate case with its own class.
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERMAP: {
        if ("layout/activity_order_map_0".equals(tag)) {
          return new ActivityOrderMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPRODUCT: {
        if ("layout/activity_order_product_0".equals(tag)) {
          return new ActivityOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSENDDETAIL: {
        if ("layout/activity_order_send_detail_0".equals(tag)) {
          return new ActivityOrderSendDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_send_detail is invalid. Received: " + tag);
      }
      // activity_pay (48) is handled here, while activity_store_pay (77) is handled by the second
      // method; their tags differ well before the end of the string.
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLACEORDER: {
        if ("layout/activity_place_order_0".equals(tag)) {
          return new ActivityPlaceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_place_order is invalid. Received: " + tag);
      }
      // Last case of this method, number 50; every number from 1 to 50 has exactly one case here.
      case  LAYOUT_ACTIVITYPROJECTDETAIL: {
        if ("layout/activity_project_detail_0".equals(tag)) {
          return new ActivityProjectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case above. getDataBinder routes only numbers 1 to 50
    // here and each of them has a case, so this line is taken only when the method receives a
    // number outside that range.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for numbers 51 to 100: a matching tag gives a
   * new binding, any other tag throws IllegalArgumentException, and a number without a case
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases here cover exactly the second 50-number block that getDataBinder computes, from 51
    // for activity_project_list through 100 for fragment_order_comment.
    switch(internalId) {
      // First case of the block: number 51, and (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPROJECTLIST: {
        if ("layout/activity_project_list_0".equals(tag)) {
          return new ActivityProjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTTYPE: {
        if ("layout/activity_project_type_0".equals(tag)) {
          return new ActivityProjectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_type is invalid. Received: " + tag);
      }
      // activity_questionnaire is number 53 and activity_questionnaire_detail is 54; each accepts
      // only its own tag.
      case  LAYOUT_ACTIVITYQUESTIONNAIRE: {
        if ("layout/activity_questionnaire_0".equals(tag)) {
          return new ActivityQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONNAIREDETAIL: {
        if ("layout/activity_questionnaire_detail_0".equals(tag)) {
          return new ActivityQuestionnaireDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIR: {
        if ("layout/activity_repair_0".equals(tag)) {
          return new ActivityRepairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCUSTOMER: {
        if ("layout/activity_search_customer_0".equals(tag)) {
          return new ActivitySearchCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTADDRESS: {
        if ("layout/activity_select_address_0".equals(tag)) {
          return new ActivitySelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPRODUCT: {
        if ("layout/activity_select_product_0".equals(tag)) {
          return new ActivitySelectProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTROLE: {
        if ("layout/activity_select_role_0".equals(tag)) {
          return new ActivitySelectRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_role is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTSERVICENETWORK: {
        if ("layout/activity_select_service_network_0".equals(tag)) {
          return new ActivitySelectServiceNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_service_network is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTSTOCK: {
        if ("layout/activity_select_stock_0".equals(tag)) {
          return new ActivitySelectStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDDIAGNOSE: {
        if ("layout/activity_send_diagnose_0".equals(tag)) {
          return new ActivitySendDiagnoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_diagnose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDPRODUCT: {
        if ("layout/activity_send_product_0".equals(tag)) {
          return new ActivitySendProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICE: {
        if ("layout/activity_service_0".equals(tag)) {
          return new ActivityServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICELIST: {
        if ("layout/activity_service_list_0".equals(tag)) {
          return new ActivityServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICENETWORK: {
        if ("layout/activity_service_network_0".equals(tag)) {
          return new ActivityServiceNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_network is invalid. Received: " + tag);
      }
      // activity_set is number 69: (69 - 1) / 50 = 68 / 50 = 1.
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGCART: {
        if ("layout/activity_shopping_cart_0".equals(tag)) {
          return new ActivityShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKADD: {
        if ("layout/activity_stock_add_0".equals(tag)) {
          return new ActivityStockAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKDETAIL: {
        if ("layout/activity_stock_detail_0".equals(tag)) {
          return new ActivityStockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_detail is invalid. Received: " + tag);
      }
      // The tag must be the one ending in "stock_details_0", with the s; a view tagged for
      // activity_stock_detail that reached this case would throw rather than be bound to this
      // class.
      case  LAYOUT_ACTIVITYSTOCKDETAILS: {
        if ("layout/activity_stock_details_0".equals(tag)) {
          return new ActivityStockDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKINLIST: {
        if ("layout/activity_stock_in_list_0".equals(tag)) {
          return new ActivityStockInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_in_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKLIST: {
        if ("layout/activity_stock_list_0".equals(tag)) {
          return new ActivityStockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREPAY: {
        if ("layout/activity_store_pay_0".equals(tag)) {
          return new ActivityStorePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLIERDATA: {
        if ("layout/activity_supplier_data_0".equals(tag)) {
          return new ActivitySupplierDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLIERGOODS: {
        if ("layout/activity_supplier_goods_0".equals(tag)) {
          return new ActivitySupplierGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLIERINFORMATION: {
        if ("layout/activity_supplier_information_0".equals(tag)) {
          return new ActivitySupplierInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLIERLIST: {
        if ("layout/activity_supplier_list_0".equals(tag)) {
          return new ActivitySupplierListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTYPEGOODS: {
        if ("layout/activity_type_goods_0".equals(tag)) {
          return new ActivityTypeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_type_goods is invalid. Received: " + tag);
      }
      // activity_web_view is number 83, still in the second block since 82 / 50 = 1.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKKANBAN: {
        if ("layout/activity_work_kanban_0".equals(tag)) {
          return new ActivityWorkKanbanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_kanban is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKERDATA: {
        if ("layout/activity_worker_data_0".equals(tag)) {
          return new ActivityWorkerDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_worker_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKERDETAIL: {
        if ("layout/activity_worker_detail_0".equals(tag)) {
          return new ActivityWorkerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_worker_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKERINFORMATION: {
        if ("layout/activity_worker_information_0".equals(tag)) {
          return new ActivityWorkerInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_worker_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKERLIST: {
        if ("layout/activity_worker_list_0".equals(tag)) {
          return new ActivityWorkerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_worker_list is invalid. Received: " + tag);
      }
      // activity_worker_trail is number 89, one of five worker layouts (85 to 89) that all sit in
      // this method.
      case  LAYOUT_ACTIVITYWORKERTRAIL: {
        if ("layout/activity_worker_trail_0".equals(tag)) {
          return new ActivityWorkerTrailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_worker_trail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRITEOFF: {
        if ("layout/activity_write_off_0".equals(tag)) {
          return new ActivityWriteOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_off is invalid. Received: " + tag);
      }
      // adapter_repair is number 91: (91 - 1) / 50 = 1, so it is handled here alongside the
      // activity layouts, with the same tag rule.
      case  LAYOUT_ADAPTERREPAIR: {
        if ("layout/adapter_repair_0".equals(tag)) {
          return new AdapterRepairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_repair is invalid. Received: " + tag);
      }
      // default_actionbar is number 92 and is dispatched and checked exactly like a screen layout.
      case  LAYOUT_DEFAULTACTIONBAR: {
        if ("layout/default_actionbar_0".equals(tag)) {
          return new DefaultActionbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for default_actionbar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERY: {
        if ("layout/fragment_delivery_0".equals(tag)) {
          return new FragmentDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEQUIPMENTINFO: {
        if ("layout/fragment_equipment_info_0".equals(tag)) {
          return new FragmentEquipmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_equipment_info is invalid. Received: " + tag);
      }
      // fragment_home is number 95 and is handled here, while activity_home (25) is handled by the
      // first method; the two bind to different classes.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWORK: {
        if ("layout/fragment_my_work_0".equals(tag)) {
          return new FragmentMyWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_work is invalid. Received: " + tag);
      }
      // fragment_order (98) and fragment_order_base (99) are distinct cases; equality on the whole
      // string stops "layout/fragment_order_base_0" from matching "layout/fragment_order_0", even
      // though one name extends the other.
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERBASE: {
        if ("layout/fragment_order_base_0".equals(tag)) {
          return new FragmentOrderBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_base is invalid. Received: " + tag);
      }
      // Last case of the second block: number 100, with (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTORDERCOMMENT: {
        if ("layout/fragment_order_comment_0".equals(tag)) {
          return new FragmentOrderCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_comment is invalid. Received: " + tag);
      }
    }
    // As in the first method, getDataBinder routes only numbers that have a case here, so this
    // null is returned only for a number outside 51 to 100.
    return null;
  }

  /**
   * Handles the final, partial block, numbers 101 to 113, with thirteen cases. It follows the same
   * tag contract as the other two switch methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the third block: number 101, and (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTORDERRECEIVE: {
        if ("layout/fragment_order_receive_0".equals(tag)) {
          return new FragmentOrderReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERREPAIR: {
        if ("layout/fragment_order_repair_0".equals(tag)) {
          return new FragmentOrderRepairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_repair is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTTYPE: {
        if ("layout/fragment_project_type_0".equals(tag)) {
          return new FragmentProjectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDBASE: {
        if ("layout/fragment_send_base_0".equals(tag)) {
          return new FragmentSendBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_base is invalid. Received: " + tag);
      }
      // fragment_send_repair is number 105: 104 / 50 = 2.
      case  LAYOUT_FRAGMENTSENDREPAIR: {
        if ("layout/fragment_send_repair_0".equals(tag)) {
          return new FragmentSendRepairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_repair is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICE: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new FragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKPROJECT: {
        if ("layout/fragment_stock_project_0".equals(tag)) {
          return new FragmentStockProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_project is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKSELECT: {
        if ("layout/fragment_stock_select_0".equals(tag)) {
          return new FragmentStockSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKTYPE: {
        if ("layout/fragment_stock_type_0".equals(tag)) {
          return new FragmentStockTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_type is invalid. Received: " + tag);
      }
      // fragment_store (110) and fragment_store_goods (111) are separate cases; the longer tag
      // never matches the shorter one.
      case  LAYOUT_FRAGMENTSTORE: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREGOODS: {
        if ("layout/fragment_store_goods_0".equals(tag)) {
          return new FragmentStoreGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_goods is invalid. Received: " + tag);
      }
      // right_actionbar (112) and right_image_actionbar (113) share no tag prefix beyond
      // "layout/right_", and each is accepted only by its own case.
      case  LAYOUT_RIGHTACTIONBAR: {
        if ("layout/right_actionbar_0".equals(tag)) {
          return new RightActionbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for right_actionbar is invalid. Received: " + tag);
      }
      // Number 113, the highest; (113 - 1) / 50 = 2 confirms that no layout needs a fourth switch
      // method.
      case  LAYOUT_RIGHTIMAGEACTIONBAR: {
        if ("layout/right_image_actionbar_0".equals(tag)) {
          return new RightImageActionbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for right_image_actionbar is invalid. Received: " + tag);
      }
    }
    // Returned only for a number with no case in this method; getDataBinder routes only 101 to 113
    // here, and each of these has a case.
    return null;
  }

  /**
   * Resolves a layout value to a binding in three steps: look up the internal number, require a
   * tag on the view, and dispatch to the switch method for the number's block. It returns null for
   * a layout the table does not hold, throws RuntimeException for a known layout whose view has no
   * tag, and lets a switch case's IllegalArgumentException through when the tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an R.layout value absent from the table yields 0, the SparseIntArray default, and
    // the method then returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 113, so only a missing key fails this test.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a view passed with an
      // unknown layout value is never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked once here instead of in each case; the switch methods rely on it and compare the
        // tag without a null check of their own. A null tag gives RuntimeException, while a wrong
        // non-null tag gives IllegalArgumentException from the case.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids start at 1 and are split into chunks of 50
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers numbers 1 to 50: number 1 gives (1 - 1) / 50 = 0 and number 50 gives 49 /
        // 50 = 0 under integer division.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers 51 to 100: number 51 gives 50 / 50 = 1 and number 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers 101 to 113: 100 / 50 = 2 and 112 / 50 = 2. A number above 150 would
        // produce block 3, which has no branch and would fall through to the final return null.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout value is not in the table; stored values cannot miss the switch,
    // because the highest, 113, still lands in block 2.
    return null;
  }

  /**
   * Array form of getDataBinder. Null or empty input gives null; otherwise the layout is looked up
   * and, when it belongs here, the first view must carry a tag or RuntimeException is thrown.
   * Every path that does not throw returns null, so no layout here is bound through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so views[0] is read only when the array exists and has at least one
    // element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view form, so the same 113 layouts count as known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the remaining views play no part.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Even a known layout whose first view is tagged ends here with null; only the missing-tag
      // case differs, by throwing.
      return null;
    }
    // Layout value not in the table, in which case the views are not inspected at all.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/activity_login_0" to its R.layout value. A
   * null tag gives 0 without touching the map, and an unknown tag also gives 0, the same value the
   * getDataBinder table returns for absent keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early also means a null tag never triggers initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and fills its map;
    // later calls only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a Br id. Ids 0 to 5 are stored; any other id gives null,
   * because SparseArray.get returns null for an absent key and no default is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys initializes that holder class; the value is returned
    // unchanged, null included.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one relies on for layouts and Br ids outside its own tables. A
   * new list holding five new mapper instances is built on every call, so a caller that modifies
   * the list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base-adapters mapper comes first; the list order is simply the order of these
    // adds, and nothing here removes duplicates.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.imyyq.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the Br id to name table. As a separate nested class it is initialized only when
   * sKeys is first read, in convertBrIdToString, and Java's class initialization rules build the
   * table at most once, even when several threads reach it together.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 6 matches the six entries, ids 0 to 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", which sorts first; the remaining names follow in ascending order, so
      // the ids rise with the names: model 1, statusModel 2, uiHandler 3, viewHolder 4, viewModel
      // 5.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "statusModel");
      sKeys.put(3, "uiHandler");
      sKeys.put(4, "viewHolder");
      // The capacity argument is only a sizing hint and the SparseArray grows if more entries are
      // put; what must stay consistent is that each id maps to exactly one name.
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holder for the tag to R.layout table that getLayoutId reads; like InnerBrLookup, the nested
   * class delays building the map until its first use. Its keys are the same strings that the
   * switch cases compare against, so both must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 113 layouts, one entry each; the map holds no other keys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(113);

    static {
      // Every key has the form "layout/<name>_0", and each value is the same R.layout field used
      // as a key in INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId's result can be passed straight to
      // getDataBinder. Example: "layout/activity_account_manager_0" gives the
      // activity_account_manager value, which the first table then turns into 1.
      sKeys.put("layout/activity_account_manager_0", net.nordazo.maintenance.R.layout.activity_account_manager);
      sKeys.put("layout/activity_add_delivery_0", net.nordazo.maintenance.R.layout.activity_add_delivery);
      sKeys.put("layout/activity_address_0", net.nordazo.maintenance.R.layout.activity_address);
      sKeys.put("layout/activity_address_add_0", net.nordazo.maintenance.R.layout.activity_address_add);
      sKeys.put("layout/activity_apply_refund_0", net.nordazo.maintenance.R.layout.activity_apply_refund);
      sKeys.put("layout/activity_arrive_0", net.nordazo.maintenance.R.layout.activity_arrive);
      sKeys.put("layout/activity_bank_0", net.nordazo.maintenance.R.layout.activity_bank);
      sKeys.put("layout/activity_bank_add_0", net.nordazo.maintenance.R.layout.activity_bank_add);
      sKeys.put("layout/activity_bill_handing_0", net.nordazo.maintenance.R.layout.activity_bill_handing);
      sKeys.put("layout/activity_confirm_receive_0", net.nordazo.maintenance.R.layout.activity_confirm_receive);
      sKeys.put("layout/activity_daily_0", net.nordazo.maintenance.R.layout.activity_daily);
      sKeys.put("layout/activity_daily_add_0", net.nordazo.maintenance.R.layout.activity_daily_add);
      sKeys.put("layout/activity_daily_detail_0", net.nordazo.maintenance.R.layout.activity_daily_detail);
      sKeys.put("layout/activity_delivery_info_0", net.nordazo.maintenance.R.layout.activity_delivery_info);
      sKeys.put("layout/activity_diagnose_0", net.nordazo.maintenance.R.layout.activity_diagnose);
      sKeys.put("layout/activity_dispatch_0", net.nordazo.maintenance.R.layout.activity_dispatch);
      sKeys.put("layout/activity_draw_0", net.nordazo.maintenance.R.layout.activity_draw);
      sKeys.put("layout/activity_draw_detail_0", net.nordazo.maintenance.R.layout.activity_draw_detail);
      sKeys.put("layout/activity_draw_record_0", net.nordazo.maintenance.R.layout.activity_draw_record);
      sKeys.put("layout/activity_equipment_0", net.nordazo.maintenance.R.layout.activity_equipment);
      sKeys.put("layout/activity_equipment_list_0", net.nordazo.maintenance.R.layout.activity_equipment_list);
      sKeys.put("layout/activity_forgot_0", net.nordazo.maintenance.R.layout.activity_forgot);
      sKeys.put("layout/activity_good_at_0", net.nordazo.maintenance.R.layout.activity_good_at);
      sKeys.put("layout/activity_goods_detail_0", net.nordazo.maintenance.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_home_0", net.nordazo.maintenance.R.layout.activity_home);
      sKeys.put("layout/activity_kanban_0", net.nordazo.maintenance.R.layout.activity_kanban);
      sKeys.put("layout/activity_knowledge_0", net.nordazo.maintenance.R.layout.activity_knowledge);
      sKeys.put("layout/activity_login_0", net.nordazo.maintenance.R.layout.activity_login);
      sKeys.put("layout/activity_message_0", net.nordazo.maintenance.R.layout.activity_message);
      sKeys.put("layout/activity_modify_password_0", net.nordazo.maintenance.R.layout.activity_modify_password);
      sKeys.put("layout/activity_modify_pay_password_0", net.nordazo.maintenance.R.layout.activity_modify_pay_password);
      // The phone1 and phone2 tags map to two different layout values, mirroring the separate
      // numbers 32 and 33 in the first table.
      sKeys.put("layout/activity_modify_phone1_0", net.nordazo.maintenance.R.layout.activity_modify_phone1);
      sKeys.put("layout/activity_modify_phone2_0", net.nordazo.maintenance.R.layout.activity_modify_phone2);
      sKeys.put("layout/activity_money_0", net.nordazo.maintenance.R.layout.activity_money);
      sKeys.put("layout/activity_my_carry_0", net.nordazo.maintenance.R.layout.activity_my_carry);
      sKeys.put("layout/activity_my_sales_0", net.nordazo.maintenance.R.layout.activity_my_sales);
      sKeys.put("layout/activity_my_sales_detail_0", net.nordazo.maintenance.R.layout.activity_my_sales_detail);
      sKeys.put("layout/activity_my_send_0", net.nordazo.maintenance.R.layout.activity_my_send);
      sKeys.put("layout/activity_my_send_detail_0", net.nordazo.maintenance.R.layout.activity_my_send_detail);
      sKeys.put("layout/activity_my_store_0", net.nordazo.maintenance.R.layout.activity_my_store);
      sKeys.put("layout/activity_my_store_detail_0", net.nordazo.maintenance.R.layout.activity_my_store_detail);
      sKeys.put("layout/activity_my_work_0", net.nordazo.maintenance.R.layout.activity_my_work);
      sKeys.put("layout/activity_notice_0", net.nordazo.maintenance.R.layout.activity_notice);
      sKeys.put("layout/activity_order_detail_0", net.nordazo.maintenance.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_map_0", net.nordazo.maintenance.R.layout.activity_order_map);
      sKeys.put("layout/activity_order_product_0", net.nordazo.maintenance.R.layout.activity_order_product);
      sKeys.put("layout/activity_order_send_detail_0", net.nordazo.maintenance.R.layout.activity_order_send_detail);
      sKeys.put("layout/activity_pay_0", net.nordazo.maintenance.R.layout.activity_pay);
      sKeys.put("layout/activity_place_order_0", net.nordazo.maintenance.R.layout.activity_place_order);
      sKeys.put("layout/activity_project_detail_0", net.nordazo.maintenance.R.layout.activity_project_detail);
      sKeys.put("layout/activity_project_list_0", net.nordazo.maintenance.R.layout.activity_project_list);
      sKeys.put("layout/activity_project_type_0", net.nordazo.maintenance.R.layout.activity_project_type);
      sKeys.put("layout/activity_questionnaire_0", net.nordazo.maintenance.R.layout.activity_questionnaire);
      sKeys.put("layout/activity_questionnaire_detail_0", net.nordazo.maintenance.R.layout.activity_questionnaire_detail);
      sKeys.put("layout/activity_register_0", net.nordazo.maintenance.R.layout.activity_register);
      sKeys.put("layout/activity_repair_0", net.nordazo.maintenance.R.layout.activity_repair);
      sKeys.put("layout/activity_search_0", net.nordazo.maintenance.R.layout.activity_search);
      sKeys.put("layout/activity_search_customer_0", net.nordazo.maintenance.R.layout.activity_search_customer);
      sKeys.put("layout/activity_select_address_0", net.nordazo.maintenance.R.layout.activity_select_address);
      sKeys.put("layout/activity_select_product_0", net.nordazo.maintenance.R.layout.activity_select_product);
      sKeys.put("layout/activity_select_role_0", net.nordazo.maintenance.R.layout.activity_select_role);
      sKeys.put("layout/activity_select_service_network_0", net.nordazo.maintenance.R.layout.activity_select_service_network);
      sKeys.put("layout/activity_select_stock_0", net.nordazo.maintenance.R.layout.activity_select_stock);
      sKeys.put("layout/activity_send_diagnose_0", net.nordazo.maintenance.R.layout.activity_send_diagnose);
      sKeys.put("layout/activity_send_product_0", net.nordazo.maintenance.R.layout.activity_send_product);
      sKeys.put("layout/activity_service_0", net.nordazo.maintenance.R.layout.activity_service);
      sKeys.put("layout/activity_service_list_0", net.nordazo.maintenance.R.layout.activity_service_list);
      sKeys.put("layout/activity_service_network_0", net.nordazo.maintenance.R.layout.activity_service_network);
      sKeys.put("layout/activity_set_0", net.nordazo.maintenance.R.layout.activity_set);
      sKeys.put("layout/activity_shopping_cart_0", net.nordazo.maintenance.R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_start_0", net.nordazo.maintenance.R.layout.activity_start);
      sKeys.put("layout/activity_stock_add_0", net.nordazo.maintenance.R.layout.activity_stock_add);
      // "layout/activity_stock_detail_0" and "layout/activity_stock_details_0" are distinct
      // HashMap keys; a lookup for one never returns the other's layout value.
      sKeys.put("layout/activity_stock_detail_0", net.nordazo.maintenance.R.layout.activity_stock_detail);
      sKeys.put("layout/activity_stock_details_0", net.nordazo.maintenance.R.layout.activity_stock_details);
      sKeys.put("layout/activity_stock_in_list_0", net.nordazo.maintenance.R.layout.activity_stock_in_list);
      sKeys.put("layout/activity_stock_list_0", net.nordazo.maintenance.R.layout.activity_stock_list);
      sKeys.put("layout/activity_store_pay_0", net.nordazo.maintenance.R.layout.activity_store_pay);
      sKeys.put("layout/activity_supplier_data_0", net.nordazo.maintenance.R.layout.activity_supplier_data);
      sKeys.put("layout/activity_supplier_goods_0", net.nordazo.maintenance.R.layout.activity_supplier_goods);
      sKeys.put("layout/activity_supplier_information_0", net.nordazo.maintenance.R.layout.activity_supplier_information);
      sKeys.put("layout/activity_supplier_list_0", net.nordazo.maintenance.R.layout.activity_supplier_list);
      sKeys.put("layout/activity_type_goods_0", net.nordazo.maintenance.R.layout.activity_type_goods);
      sKeys.put("layout/activity_web_view_0", net.nordazo.maintenance.R.layout.activity_web_view);
      sKeys.put("layout/activity_work_kanban_0", net.nordazo.maintenance.R.layout.activity_work_kanban);
      sKeys.put("layout/activity_worker_data_0", net.nordazo.maintenance.R.layout.activity_worker_data);
      sKeys.put("layout/activity_worker_detail_0", net.nordazo.maintenance.R.layout.activity_worker_detail);
      sKeys.put("layout/activity_worker_information_0", net.nordazo.maintenance.R.layout.activity_worker_information);
      sKeys.put("layout/activity_worker_list_0", net.nordazo.maintenance.R.layout.activity_worker_list);
      sKeys.put("layout/activity_worker_trail_0", net.nordazo.maintenance.R.layout.activity_worker_trail);
      sKeys.put("layout/activity_write_off_0", net.nordazo.maintenance.R.layout.activity_write_off);
      sKeys.put("layout/adapter_repair_0", net.nordazo.maintenance.R.layout.adapter_repair);
      sKeys.put("layout/default_actionbar_0", net.nordazo.maintenance.R.layout.default_actionbar);
      sKeys.put("layout/fragment_delivery_0", net.nordazo.maintenance.R.layout.fragment_delivery);
      sKeys.put("layout/fragment_equipment_info_0", net.nordazo.maintenance.R.layout.fragment_equipment_info);
      sKeys.put("layout/fragment_home_0", net.nordazo.maintenance.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", net.nordazo.maintenance.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_work_0", net.nordazo.maintenance.R.layout.fragment_my_work);
      // fragment_order and fragment_order_base have separate keys here, matching their separate
      // numbers 98 and 99.
      sKeys.put("layout/fragment_order_0", net.nordazo.maintenance.R.layout.fragment_order);
      sKeys.put("layout/fragment_order_base_0", net.nordazo.maintenance.R.layout.fragment_order_base);
      sKeys.put("layout/fragment_order_comment_0", net.nordazo.maintenance.R.layout.fragment_order_comment);
      sKeys.put("layout/fragment_order_receive_0", net.nordazo.maintenance.R.layout.fragment_order_receive);
      sKeys.put("layout/fragment_order_repair_0", net.nordazo.maintenance.R.layout.fragment_order_repair);
      sKeys.put("layout/fragment_project_type_0", net.nordazo.maintenance.R.layout.fragment_project_type);
      sKeys.put("layout/fragment_send_base_0", net.nordazo.maintenance.R.layout.fragment_send_base);
      sKeys.put("layout/fragment_send_repair_0", net.nordazo.maintenance.R.layout.fragment_send_repair);
      sKeys.put("layout/fragment_service_0", net.nordazo.maintenance.R.layout.fragment_service);
      sKeys.put("layout/fragment_stock_project_0", net.nordazo.maintenance.R.layout.fragment_stock_project);
      sKeys.put("layout/fragment_stock_select_0", net.nordazo.maintenance.R.layout.fragment_stock_select);
      sKeys.put("layout/fragment_stock_type_0", net.nordazo.maintenance.R.layout.fragment_stock_type);
      sKeys.put("layout/fragment_store_0", net.nordazo.maintenance.R.layout.fragment_store);
      sKeys.put("layout/fragment_store_goods_0", net.nordazo.maintenance.R.layout.fragment_store_goods);
      sKeys.put("layout/right_actionbar_0", net.nordazo.maintenance.R.layout.right_actionbar);
      // Last of the 113 entries. A layout present in INTERNAL_LAYOUT_ID_LOOKUP but absent here
      // would still bind through getDataBinder, yet getLayoutId would return 0 for its tag.
      sKeys.put("layout/right_image_actionbar_0", net.nordazo.maintenance.R.layout.right_image_actionbar);
    }
  }
}
