JNI = $(dir $(realpath $(shell which javac)))../include

test:
	rm -rf build
	javac -d build $$(find -name '*.java')
	gcc -shared -fPIC -I$(JNI) -I$(JNI)/linux -o build/libjpegturbo.so $$(find -name '*.c') -ljpeg
	cd build && java -Djava.library.path=. ro.valvivex.jpegturbo.JPEGTurboNativeTest && test -p pipe && cmp merged ../src/test/merged.jpg
