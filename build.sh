# Builds, tests and starts the app; needs aapt.
set -e
mvn -q dependency:resolve
m=~/.m2/repository
mkdir -p target/res/values
awk '/static final class/{t=$5}/static int/{sub(";","",$6);p=p"<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"}END{print"<resources>"p"</resources>"}' src/main/java/com/sellerex/books24166/R.java >target/res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/res -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/resources.ap_
unzip -o -q $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -o -q target/classes.jar -d target/test-classes
mvn test
