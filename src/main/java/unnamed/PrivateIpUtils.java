/*
 * Builds a form-parameter fragment from IPv4 and IPv6 address sets. Each non-empty set adds
 * "&private_ip=" or "&private_ip_v6=" followed by at most five addresses joined with "-".
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public abstract class PrivateIpUtils {

    /**
     * 内网地址参数，包括ipv4和ipv6地址列表，拼接为表单参数格式
     */
    public static String getPrivateIpParams(){
        try{
            Set<String> ipV4Set =new HashSet<String>();
            Set<String> ipV6Set =new HashSet<>();
            StringBuilder ipV4Str=new StringBuilder();
            StringBuilder ipV6Str=new StringBuilder();
            StringBuilder postParams=new StringBuilder();

            if(ipV4Set.size()>0){
                Object[] ipV4Arr=ipV4Set.toArray();
                // Caps the output at five entries. Which five are chosen follows HashSet iteration
                // order, not insertion order.
                int count=Math.min(ipV4Arr.length,5);
                for(int i=0;i<count;i++){
                    String ipVal=(String)ipV4Arr[i];
                    ipV4Str.append(ipVal);
                    if(i<count-1){
                        ipV4Str.append("-");
                    }
                }
                postParams.append("&private_ip="+ipV4Str.toString());
            }

            if(ipV6Set.size()>0){
                Object[] ipV6Arr=ipV6Set.toArray();
                int count=Math.min(ipV6Arr.length,5);
                for(int i=0;i<count;i++){
                    String ipValTmp=(String)ipV6Arr[i];
                    // Drops an IPv6 zone suffix, so "fe80::1%wlan0" becomes "fe80::1".
                    String ipVal=ipValTmp.contains("%")?ipValTmp.substring(0,ipValTmp.indexOf("%")):ipValTmp;
                    ipV6Str.append(ipVal);
                    if(i<count-1){
                        ipV6Str.append("-");
                    }
                }
                postParams.append("&private_ip_v6="+ipV6Str.toString());
            }
            return postParams.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
