/*
 * Shows the edit form for an existing address. It first copies a UserAddrVO passed as a parcelable
 * intent extra into fields and inputs, then loads the same province, city and district hierarchy
 * from a JSON asset into six parallel index-aligned lists. Toolbar, back, region picker and submit
 * handlers are attached last. A failed asset parse is logged and skipped. Any other Throwable is
 * rethrown unchecked by rethrow.
 */
package com.obretor.activity.user.addr;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.wenyuai.top.R;

import com.obretor.BaseActivity;
import com.obretor.databinding.ActivityUserAddrEditBinding;
import com.obretor.models.vo.user.UserAddrVO;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

import obretor.core.ActivityBackHandler;
import obretor.core.EditAddrClickListener;
import com.google.gson.Gson;
import obretor.core.ItemClickListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.Primitives;
import obretor.core.StringDecoder;
import com.google.gson.reflect.TypeToken;

public class UserAddrEditActivity extends BaseActivity {
    public LinearLayout rootView;
    public EditText receiverInput;
    public EditText mobileInput;
    public EditText detailInput;
    public Switch defaultSwitch;
    public Button submitButton;

    public final ArrayList provinceNames = new ArrayList();
    public final ArrayList cityNames = new ArrayList();
    public final ArrayList districtNames = new ArrayList();
    public final ArrayList provinceCodes = new ArrayList();
    public final ArrayList cityCodes = new ArrayList();
    public final ArrayList districtCodes = new ArrayList();

    /**
     * addressId and the fields below stay null or false when no UserAddrVO extra is present.
     */
    public Long addressId;
    public String receiver;
    public String mobile;
    public String detail;
    public boolean isDefault;

    public static final int defaultFlag = 0;
    public String province;
    public String city;
    public String district;
    public String code;

    /**
     * Built as province, city and district joined by single spaces; for example, province A, city
     * B and district C give "A B C".
     */
    public String regionText;


    @Override
    public final void onCreate(Bundle bundle) {

        // The body is wrapped so that any Throwable, including checked ones, leaves onCreate
        // through rethrow unchanged.
        try {

            // 调用父类的 onCreate 方法
            super.onCreate(bundle);

            // 使用 DataBinding 初始化布局
            rootView = ActivityUserAddrEditBinding.inflate(getLayoutInflater()).rootView;
            setContentView(rootView);

            // 绑定输入字段
            receiverInput = (EditText) rootView.findViewById(R.id.et_receiver);
            mobileInput = (EditText) rootView.findViewById(R.id.et_mobile);
            detailInput = (EditText) rootView.findViewById(R.id.et_detail);
            defaultSwitch = (Switch) rootView.findViewById(R.id.et_default);
            submitButton = (Button) rootView.findViewById(R.id.submit);

            // Looked up before the pre-fill so it can display the stored region, and reused
            // further down for the picker click listener.
            TextView editPicker = (TextView) rootView.findViewById(R.id.show_city_picker);

            // 从 Intent 中获取传递过来的 userAddrVO 对象
            UserAddrVO userAddrVO = getIntent().getParcelableExtra(StringDecoder.decode(""));

            // 如果 userAddrVO 对象不为空，则将其字段赋值给成员字段并显示
            if (userAddrVO != null) {

                // Runs only when the extra is present; otherwise the inputs keep their layout text
                // and the picker shows no stored region.
                addressId = userAddrVO.getId();
                receiver = userAddrVO.getReceiver();
                mobile = userAddrVO.getMobile();
                detail = userAddrVO.getDetail();
                // Only a value of exactly 1 marks the address as default; 0 or any other value
                // gives false.
                isDefault = (userAddrVO.getIsDefault() == 1);
                province = userAddrVO.getProvince();
                city = userAddrVO.getCity();
                district = userAddrVO.getDistrict();
                // getCode() is dereferenced, so a null code throws NullPointerException, which
                // escapes onCreate through rethrow.
                code = userAddrVO.getCode().toString();

                // String concatenation writes a null part as the text "null", for example "A null
                // C".
                regionText = province + " " + city + " " + district;

                receiverInput.setText(receiver);
                mobileInput.setText(mobile);
                detailInput.setText(detail);
                defaultSwitch.setChecked(isDefault);
                editPicker.setText(regionText);
            }

            // 从资产中打开 JSON 文件
            try (InputStreamReader inputStreamReader = new InputStreamReader(getAssets().open(StringDecoder.decode("")))) {
                // 解析 JSON 数据
                Gson gson = new Gson();
                Object parse = gson.fromJson(inputStreamReader, TypeToken.get(JsonElement.class));
                // The asset root must be a JSON array; if it is not, the catch below ends loading
                // with all six lists empty.
                JsonArray asJsonArray = ((JsonElement) Primitives.wrap(JsonElement.class).cast(parse)).getAsJsonArray();

                // 遍历 JSON 数据
                Iterator it = asJsonArray.iterator();
                while (it.hasNext()) {
                    JsonElement asJsonObject = (JsonElement) it.next();

                    JsonObject jsonObject = asJsonObject.getAsJsonObject();
                    String provinceName = jsonObject.get(StringDecoder.decode("")).getAsString();
                    String provinceCode = jsonObject.get(StringDecoder.decode("")).getAsString();
                    provinceNames.add(provinceName);
                    provinceCodes.add(provinceCode);

                    // 遍历子节点
                    JsonArray jsonArray = (JsonArray) jsonObject.get(StringDecoder.decode(""));
                    // These four lists belong to the current province; the district lists get one
                    // inner list per city, in city order.
                    ArrayList cityName = new ArrayList();
                    ArrayList cityCode = new ArrayList();
                    ArrayList districtName = new ArrayList();
                    ArrayList districtCode = new ArrayList();
                    Iterator it2 = jsonArray.iterator();
                    while (it2.hasNext()) {
                        JsonElement cityElement = (JsonElement) it2.next();

                        // 处理城市数据
                        JsonObject jsonObject2 = cityElement.getAsJsonObject();
                        String cityName2 = jsonObject2.get(StringDecoder.decode("")).getAsString();
                        String cityCode2 = jsonObject2.get(StringDecoder.decode("")).getAsString();
                        cityName.add(cityName2);
                        cityCode.add(cityCode2);

                        // 遍历子节点
                        JsonArray jsonArray2 = (JsonArray) jsonObject2.get(StringDecoder.decode(""));
                        // Created fresh for each city so district names and codes stay tied to the
                        // city at the same index.
                        ArrayList districtName2 = new ArrayList();
                        ArrayList districtCode2 = new ArrayList();
                        Iterator it3 = jsonArray2.iterator();
                        while (it3.hasNext()) {
                            JsonElement next = (JsonElement) it3.next();

                            // 处理区县数据
                            JsonObject jsonObject3 = next.getAsJsonObject();
                            String districtName3 = jsonObject3.get(StringDecoder.decode("")).getAsString();
                            String districtCode3 = jsonObject3.get(StringDecoder.decode("")).getAsString();
                            districtName2.add(districtName3);
                            districtCode2.add(districtCode3);
                        }

                        // 将区县数据添加到列表中
                        districtName.add(districtName2);
                        // Appended after the city's district loop, keeping districtName[j] aligned
                        // with cityName[j].
                        districtCode.add(districtCode2);
                    }

                    // 将城市数据添加到列表中
                    cityNames.add(cityName);
                    // Appended only after every city of the province is read. A failure partway
                    // through leaves provinceNames one entry longer than cityNames, cityCodes,
                    // districtNames and districtCodes.
                    cityCodes.add(cityCode);
                    districtNames.add(districtName);
                    districtCodes.add(districtCode);
                }

                StringDecoder.decode("");
                provinceNames.size();
            } catch (Exception e) {
                StringDecoder.decode("");
                e.getMessage();
                // The error is only printed; the pre-filled inputs and all handlers are still set
                // up after it.
                e.printStackTrace();
            }

            // 绑定工具栏返回按钮事件处理
            ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new EditAddrClickListener(this, 0));

            // 监听 ViewModel 行为状态
            getOnBackPressedDispatcher().addCallback(this, new ActivityBackHandler(this, 14));


            // 绑定城市选择器点击事件
            editPicker.setOnClickListener(new ItemClickListener(11, this, editPicker));

            // 绑定提交按钮点击事件
            submitButton.setOnClickListener(new EditAddrClickListener(this, 1));

        }catch (Throwable $ex){
            // rethrow never returns; its return type only lets the statement be written as a
            // throw.
            throw rethrow($ex);
        }

    }

    /**
     * Because T is inferred as RuntimeException and the cast is erased, the caught Throwable is
     * thrown as-is without wrapping or a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
