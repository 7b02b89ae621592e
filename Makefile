# Builds the app against android-all; aapt2 gives each resource its id in R.java, and diff fails where they differ.
V = 14-robolectric-10818077
A = $(HOME)/.m2/repository/org/robolectric/android-all/$(V)/android-all-$(V).jar
S = src/main/java/com/sellerex/books2724

all:
	mvn -q dependency:get -Dartifact=org.robolectric:android-all:$(V)
	javac -cp $(A) -d target/classes $(S)/*.java
	awk '/ class /{t=$$5} / int /{print "com.sellerex.books2724:" t "/" $$4 " = " substr($$6, 1, 10)}' $(S)/R.java | sort >target/ids.txt
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link --stable-ids target/ids.txt -I $(A) --manifest src/main/AndroidManifest.xml -o target/app.ap_ target/res.zip
	aapt2 dump resources target/app.ap_ | awk '/resource 0x/{print "com.sellerex.books2724:" $$3 " = " $$2}' | sort | diff target/ids.txt -
