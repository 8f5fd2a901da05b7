/*
 * Builds the form for a new address and loads a province, city and district hierarchy from a JSON
 * asset into six parallel lists for the city picker listener. onCreate binds the inputs, parses
 * the asset, and then attaches the toolbar, back, picker and submit handlers. A parse failure is
 * logged and does not stop the form from being wired. Any other Throwable escaping onCreate is
 * rethrown unchecked through rethrow.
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
import com.obretor.databinding.ActivityUserAddrAddBinding;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

import obretor.core.ActivityBackHandler;
import obretor.core.AddAddrClickListener;
import com.google.gson.Gson;
import obretor.core.ItemClickListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.Primitives;
import obretor.core.StringDecoder;
import com.google.gson.reflect.TypeToken;

public class UserAddrAddActivity extends BaseActivity {
    public EditText mobileInput;
    public LinearLayout rootView1;
    public EditText receiverInput;

    public EditText detailInput;
    public Switch defaultSwitch;
    public Button submitButton;
    /**
     * selectedProvince, selectedCity, selectedCode and selectedDistrict are not assigned anywhere
     * in this class.
     */
    public String selectedProvince;
    public String selectedCity;
    public String selectedCode;
    public String selectedDistrict;


    /**
     * The lists share an index layout: provinceNames[i] and provinceCodes[i] describe province i.
     * cityNames[i][j] and cityCodes[i][j] describe city j of that province. districtNames[i][j][k]
     * and districtCodes[i][j][k] describe district k of that city. For example, the second city of
     * the first province is cityNames.get(0).get(1).
     */
    public final ArrayList provinceNames = new ArrayList();

    public final ArrayList cityNames = new ArrayList();

    public final ArrayList districtNames = new ArrayList();
    public final ArrayList provinceCodes = new ArrayList();

    public final ArrayList cityCodes = new ArrayList();
    public final ArrayList districtCodes = new ArrayList();

    public static final int defaultFlag = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        // The whole body sits in a try whose catch hands any Throwable to rethrow, so checked
        // exceptions leave onCreate unchanged without being declared.
        try {
            // 调用父类的 onCreate 方法
            super.onCreate(bundle);

            // 使用 DataBinding 初始化布局
            rootView1 = ActivityUserAddrAddBinding.inflate(getLayoutInflater()).rootView;
            setContentView(rootView1);

            // 绑定输入字段
            receiverInput = (EditText) rootView1.findViewById(R.id.et_receiver);
            mobileInput = (EditText) rootView1.findViewById(R.id.et_mobile);
            detailInput = (EditText) rootView1.findViewById(R.id.et_detail);
            defaultSwitch = (Switch) rootView1.findViewById(R.id.et_default);
            submitButton = (Button) rootView1.findViewById(R.id.submit);

            // 从资产中打开 JSON 文件
            try (InputStreamReader reader = new InputStreamReader(getAssets().open(StringDecoder.decode("")))) {
                // 解析 JSON 数据
                Gson gson = new Gson();
                Object parse = gson.fromJson(reader, TypeToken.get(JsonElement.class));
                // The asset root must be a JSON array; otherwise getAsJsonArray throws, and the
                // catch below ends loading with the lists still empty.
                JsonArray asJsonArray = ((JsonElement) Primitives.wrap(JsonElement.class).cast(parse)).getAsJsonArray();

                // 遍历 JSON 数据
                Iterator it = asJsonArray.iterator();
                while (it.hasNext()) {
                    JsonElement asJsonObject = (JsonElement) it.next();

                    // Each entry must be an object carrying name, code and children keys. A
                    // missing key makes get return null, and the following call throws.
                    JsonObject province = asJsonObject.getAsJsonObject();
                    String provinceName = province.get(StringDecoder.decode("")).getAsString();
                    String provinceCode = province.get(StringDecoder.decode("")).getAsString();
                    provinceNames.add(provinceName);
                    provinceCodes.add(provinceCode);

                    // 处理城市数据
                    JsonArray children = (JsonArray) province.get(StringDecoder.decode(""));
                    // arrayList and arrayList2 hold this province's city names and codes.
                    // arrayList3 and arrayList4 receive one district list per city, in the same
                    // city order.
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    ArrayList arrayList4 = new ArrayList();

                    // 遍历子节点
                    Iterator it2 = children.iterator();
                    while (it2.hasNext()) {
                        JsonElement next = (JsonElement) it2.next();

                        JsonObject city = next.getAsJsonObject();
                        String cityName = city.get(StringDecoder.decode("")).getAsString();
                        String cityCode = city.get(StringDecoder.decode("")).getAsString();
                        arrayList.add(cityName);
                        arrayList2.add(cityCode);

                        // 处理城市下的区县数据
                        JsonArray children2 = (JsonArray) city.get(StringDecoder.decode(""));
                        // New lists are made for each city, so districts never carry over from one
                        // city to the next.
                        ArrayList arrayList5 = new ArrayList();
                        ArrayList arrayList6 = new ArrayList();

                        // 遍历城市下的区县
                        Iterator it3 = children2.iterator();
                        while (it3.hasNext()) {
                            JsonElement next2 = (JsonElement) it3.next();

                            JsonObject district = next2.getAsJsonObject();
                            String districtName = district.get(StringDecoder.decode("")).getAsString();
                            String districtCode = district.get(StringDecoder.decode("")).getAsString();
                            arrayList5.add(districtName);
                            arrayList6.add(districtCode);
                        }

                        // 将区县名称、区县代码添加到列表中
                        arrayList3.add(arrayList5);
                        // Added only after that city's district loop finishes, so index j here
                        // matches city j in arrayList.
                        arrayList4.add(arrayList6);
                    }

                    // 将城市名称、城市代码、区县名称、区县代码添加到列表中
                    cityNames.add(arrayList);
                    // Province-level lists are appended only after all its cities are read. If the
                    // third province fails mid-parse, provinceNames already holds 3 entries while
                    // cityNames holds 2, so the lists can differ in length by one.
                    cityCodes.add(arrayList2);
                    districtNames.add(arrayList3);
                    districtCodes.add(arrayList4);
                }

                StringDecoder.decode("");
                provinceNames.size();
            } catch (Exception e) {
                StringDecoder.decode("");
                e.getMessage();
                // Only the stack trace is printed; the lists keep whatever was added before the
                // failure, and onCreate carries on to wire the handlers.
                e.printStackTrace();
            }

            // 绑定工具栏返回按钮事件处理
            ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new AddAddrClickListener(this, 0));

            // 监听 ViewModel 行为状态
            getOnBackPressedDispatcher().addCallback(this, new ActivityBackHandler(this, 13));


            // The TextView is passed into ItemClickListener together with this activity.
            TextView cityPicker = (TextView) rootView1.findViewById(R.id.show_city_picker);
            // 绑定城市选择器点击事件
            cityPicker.setOnClickListener(new ItemClickListener(10, this, cityPicker));

            // 绑定提交按钮点击事件
            submitButton.setOnClickListener(new AddAddrClickListener(this, 1));

        }catch (Throwable $ex){
            // rethrow's RuntimeException return type lets it be written after throw, so the
            // compiler sees this path end; the call itself never returns.
            throw rethrow($ex);
        }

    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased at runtime. The
     * original Throwable, checked or not, therefore propagates unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
